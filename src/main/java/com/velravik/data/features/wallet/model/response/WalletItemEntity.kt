/*
 * Models one wallet entry from a wallet response: a currency's identity, its crypto balance with
 * the fiat equivalent, a market price, send-out limits kept as strings, and a list of
 * WalletAdressesEntity. Every property is nullable, so a key absent from the JSON becomes null and
 * parsing does not fail.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generateAdapter flag makes Moshi use the generated WalletItemEntityJsonAdapter for this
 * class in place of reflection.
 */
@JsonClass(generateAdapter = true)
data class WalletItemEntity(
    @Json(name = "currencyId")
    val currencyId: Long?,
    @Json(name = "currencyCode")
    val currencyCode: String?,
    @Json(name = "currencySymbol")
    val currencySymbol: String?,
    @Json(name = "cryptoBalance")
    val cryptoBalance: Double?,
    @Json(name = "fiatBalance")
    val fiatBalance: Double?,
    @Json(name = "fiatCurrencyId")
    val fiatCurrencyId: Long?,
    @Json(name = "fiatCurrencyCode")
    val fiatCurrencyCode: String?,
    @Json(name = "fiatCurrencySymbol")
    val fiatCurrencySymbol: String?,
    @Json(name = "marketPrice")
    val marketPrice: Float?,
    @Json(name = "marketPriceCurrencyCode")
    val marketPriceCurrencyCode: String?,
    @Json(name = "minSendoutAmount")
    val minSendoutAmount: String?,
    @Json(name = "maxSendoutAmount")
    val maxSendoutAmount: String?,
    @Json(name = "cheapestBlockchainId")
    val cheapestBlockchainId: Long?,
    @Json(name = "addresses")
    val addresses: List<WalletAdressesEntity>?
)
