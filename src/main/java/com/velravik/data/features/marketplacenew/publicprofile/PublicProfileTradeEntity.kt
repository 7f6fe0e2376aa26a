/*
 * Holds one trade record from a public profile, mapped to JSON keys of the same names. Only
 * tradeId is non-nullable; every other field may be null.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel
import java.math.BigDecimal

/**
 * Marked for Moshi's JsonClass adapter lookup, which pairs this type with
 * PublicProfileTradeEntityJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class PublicProfileTradeEntity(
    @Json(name = "fiatAmount")
    val fiatAmount: BigDecimal?,

    @Json(name = "tradeId")
    val tradeId: String,

    @Json(name = "offerType")
    val offerType: String?,

    @Json(name = "fiatCurrencyCode")
    val fiatCurrencyCode: String?,

    @Json(name = "cryptoAmount")
    val cryptoAmount: BigDecimal?,

    @Json(name = "cryptoCurrencyCode")
    val cryptoCurrencyCode: String?,

    @Json(name = "paymentMethod")
    val paymentMethod: String?,

    @Json(name = "status")
    val status: String?,

    @Json(name = "timestamp")
    val timestamp: Long?
) : DomainModel
