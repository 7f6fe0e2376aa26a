/*
 * Describes one active offer, with every field nullable so that any missing or null key is
 * accepted. Two properties use different JSON keys: fiatAmount reads fiatPerCrypto and offerMargin
 * reads margin. margin, percentPerUsd and limits stay raw strings.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ActiveOffersItemEntity(
    @Json(name = "offerId") val offerId: String?,
    @Json(name = "paymentMethodName") val paymentMethodName: String?,
    @Json(name = "paymentMethodLabel") val paymentMethodLabel: String?,
    @Json(name = "fiatPerCrypto") val fiatAmount: BigDecimal?,
    @Json(name = "fiatCurrencyCode") val fiatCurrencyCode: String?,
    @Json(name = "cryptoCurrencyCode") val cryptoCurrencyCode: String?,
    @Json(name = "margin") val offerMargin: String?,
    @Json(name = "percentPerUsd") val percentPerUsd: String?,
    @Json(name = "limits") val limits: String?,
    @Json(name = "offerType") val offerType: String?,
    @Json(name = "tags") val tags: List<String>?
) : DomainModel
