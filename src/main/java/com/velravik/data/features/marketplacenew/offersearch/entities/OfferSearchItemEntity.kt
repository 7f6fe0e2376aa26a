/*
 * Holds one offer from an offer search response as Moshi reads it. Every property is nullable, so
 * a key that is absent or null in the JSON becomes null instead of failing the parse. Prices,
 * amount bounds, margins and percentages stay as the strings the server sent, and nothing here
 * parses them into numbers.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi finds OfferSearchItemEntityJsonAdapter in this package by its
 * name and uses it in place of reflection. Renaming a property or its Json name therefore also
 * means changing that adapter's options list, its fromJson branch and its toJson key. The Kotlin
 * property offerMargin is read from and written to the JSON key margin.
 */
@JsonClass(generateAdapter = true)
data class OfferSearchItemEntity(
    @Json(name = "authorized") val authorized: Boolean?,
    @Json(name = "countryName") val countryName: String?,
    @Json(name = "cryptoCurrencyCode") val cryptoCurrencyCode: String?,
    @Json(name = "feePercentage") val feePercentage: Double?,
    @Json(name = "fiatAmountRangeMax") val fiatAmountRangeMax: String?,
    @Json(name = "fiatAmountRangeMin") val fiatAmountRangeMin: String?,
    @Json(name = "fiatCurrencyCode") val fiatCurrencyCode: String?,
    @Json(name = "fiatPricePerBtc") val fiatPricePerBtc: String?,
    @Json(name = "fiatUSDPricePerBtc") val fiatUSDPricePerBtc: String?,
    @Json(name = "idHashed") val idHashed: String?,
    @Json(name = "isAutomated") val isAutomated: Boolean?,
    @Json(name = "isBlocked") val isBlocked: Boolean?,
    @Json(name = "isFavorite") val isFavorite: Boolean?,
    @Json(name = "isFeaturedByModerator") val isFeaturedByModerator: Boolean?,
    @Json(name = "locationCountryIsoCode") val locationCountryIsoCode: String?,
    @Json(name = "margin") val offerMargin: String?,
    @Json(name = "offerType") val offerType: String?,
    @Json(name = "partialAvailability") val partialAvailability: Boolean?,
    @Json(name = "paymentMethodLabel") val paymentMethodLabel: String?,
    @Json(name = "paymentMethodName") val paymentMethodName: String?,
    @Json(name = "paymentMethodSlug") val paymentMethodSlug: String?,
    @Json(name = "percentPerUsd") val percentPerUsd: String?,
    @Json(name = "pricePerBtc") val pricePerBtc: String?,
    @Json(name = "pricePerUsd") val pricePerUsd: String?,
    @Json(name = "requireVerifiedId") val requireVerifiedId: Boolean?,
    @Json(name = "tags") val tags: List<OfferSearchTagEntity>?,
    @Json(name = "warningMessage") val warningMessage: String?,
    @Json(name = "isTrusted") val isTrusted: Boolean?,
    @Json(name = "offerOwner") val offerOwner: OfferOwnerEntity?,
    @Json(name = "releaseTimeMedian") val releaseTimeMedian: Long?,
    @Json(name = "totalTrades") val totalTrades: Long?
)
