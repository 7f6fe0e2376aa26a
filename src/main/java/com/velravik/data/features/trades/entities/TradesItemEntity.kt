/*
 * Describes one trade record as read from JSON by Moshi. Each property is bound to the JSON key of
 * the same name and stays null when that key is missing or holds JSON null. The fee is a Double
 * and startedAt a Long, while the other amounts, the price and the rate are kept as strings.
 */
package com.velravik.data.features.trades.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true pairs this class with TradesItemEntityJsonAdapter, which Moshi uses
 * instead of reflecting over the properties.
 */
@JsonClass(generateAdapter = true)
data class TradesItemEntity(
    @Json(name = "tradeTypeId")
    val tradeTypeId: Int? = null,

    @Json(name = "tradeHash")
    val tradeHash: String? = null,

    @Json(name = "statusId")
    val statusId: Int? = null,

    @Json(name = "cryptoCurrencyId")
    val cryptoCurrencyId: Int? = null,

    @Json(name = "cryptoCurrencyCode")
    val cryptoCurrencyCode: String? = null,

    @Json(name = "fiatCurrencyId")
    val fiatCurrencyId: Int? = null,

    @Json(name = "fiatCurrencyCode")
    val fiatCurrencyCode: String? = null,

    @Json(name = "fiatFeeAmount")
    val fiatFeeAmount: Double? = null,

    @Json(name = "fiatAmount")
    val fiatAmount: String? = null,

    @Json(name = "cryptoAmount")
    val cryptoAmount: String? = null,

    @Json(name = "paymentMethod")
    val paymentMethod: String? = null,

    @Json(name = "fiatPricePerBtc")
    val fiatPricePerBtc: String? = null,

    @Json(name = "cryptoRateUsd")
    val cryptoRateUsd: String? = null,

    @Json(name = "partnerName")
    val partnerName: String? = null,

    @Json(name = "startedAt")
    val startedAt: Long? = null
)
