/*
 * Holds one cryptocurrency's holdings as display strings and as matching raw doubles, in the coin
 * and in a fiat currency, with market price, wallet addresses and an optional cheapest blockchain
 * type.
 */
package com.velravik.domain.features.home.model

import androidx.annotation.Keep
import app.blockchain.BlockchainType
import com.velravik.domain.features.wallet.models.WalletAdressesDomainModel
import app.core3.DomainModel
import java.io.Serializable

/**
 * Every field has a default, so a bare instance shows balances "0" and 0.0, no addresses and a
 * null blockchain type.
 */
@Keep
data class CryptoCurrencyBalance(
        val cryptoName : String = "",
        val cryptoBalance : String = "0",
        val cryptoBalanceRaw : Double = 0.0,
        val cryptoCode : String = "",
        val fiatBalance : String = "0",
        val fiatBalanceRaw : Double = 0.0,
        val fiatCode : String = "",
        val marketPrice : String = "",
        val marketPriceCode : String = "",
        val cheapestBlockchainType: BlockchainType? = null,
        val walletAddresses : List<WalletAdressesDomainModel> = emptyList()
) : DomainModel, Serializable
