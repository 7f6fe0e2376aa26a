/*
 * Holds a wallet's receive address and crypto address with an optional blockchain type,
 * serializable as one object.
 */
package com.velravik.domain.features.wallet.models

import androidx.annotation.Keep

import app.core3.DomainModel

import app.blockchain.BlockchainType

import java.io.Serializable

@Keep
data class WalletAdressesDomainModel(
    val cryptoReceiveAddress: String,
    val cryptoAddress: String,
    val blockchainType: BlockchainType?
) : DomainModel, Serializable
