/*
 * Holds an offer's amount limits as read from JSON: optional minimum and maximum fiat amounts kept
 * as strings, a required predefined flag, and an optional list of predefined amounts.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmountRangeEntity(
    @Json(name = "fiatAmountRangeMax")
    val fiatAmountRangeMax: String?,
    @Json(name = "fiatAmountRangeMin")
    val fiatAmountRangeMin: String?,
    @Json(name = "isPredefined")
    val isPredefined: Boolean,
    @Json(name = "predefinedAmount")
    val predefinedAmount: List<String>?
)
