/*
 * Describes one offer shown on a public profile. Only offerId is required, and every other field
 * may be null. The JSON key margin is mapped to the property offerMargin. The rate is a
 * BigDecimal, the tags are a list of strings, and the remaining details are plain text.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import app.core3.DomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class PublicProfileActiveOfferEntity(
    @Json(name = "offerId") val offerId: String,
    @Json(name = "fiatPerCrypto") val fiatPerCrypto: BigDecimal?,
    @Json(name = "paymentMethodName") val paymentMethodName: String?,
    @Json(name = "paymentMethodLabel") val paymentMethodLabel: String?,
    @Json(name = "fiatCurrencyCode") val fiatCurrencyCode: String?,
    @Json(name = "cryptoCurrencyCode") val cryptoCurrencyCode: String?,
    @Json(name = "margin") val offerMargin: String?,
    @Json(name = "percentPerUsd") val percentPerUsd: String?,
    @Json(name = "limits") val limits: String?,
    @Json(name = "offerType") val offerType: String?,
    @Json(name = "tags") val tags: List<String>?
) : DomainModel
