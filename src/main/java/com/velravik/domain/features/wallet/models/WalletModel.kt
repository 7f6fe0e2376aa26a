/*
 * Carries one wallet's balances, prices, sendout limits, links and addresses as an immutable
 * value, with amounts kept as strings; serializing it works only if every nested model is
 * serializable too.
 */
package com.velravik.domain.features.wallet.models

import androidx.annotation.Keep
import app.blockchain.BlockchainType
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class WalletModel(
    val currencyId: Long,
    val currencyCode: String,
    val currencySymbol: String,
    val cryptoBalance: String,
    val fiatBalance: String,
    val fiatCurrencyId: Long,
    val fiatCurrencyCode: String,
    val fiatCurrencySymbol: String,
    val marketPrice: String,
    val marketPriceCurrencyCode: String,
    val minSendoutAmount: String,
    val maxSendoutAmount: String,
    val walletUrlModel: WalletUrlModel,
    val currency: CurrencyModel?,
    val cheapestBlockchainType: BlockchainType?,
    val addresses: List<WalletAdressesDomainModel>
) : Serializable
