/*
 * Serializable navigation arguments pairing a currency code with an optional blockchain type.
 */
package com.velravik.navigation.args

import androidx.annotation.Keep

import app.blockchain.BlockchainType

import java.io.Serializable

@Keep
data class ReceiveCryptoArgs(
        val currencyCode: String,
        val blockchainType: BlockchainType?
) : Serializable
