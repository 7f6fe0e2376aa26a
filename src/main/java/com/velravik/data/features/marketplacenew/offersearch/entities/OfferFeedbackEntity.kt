/*
 * Pairs two non-null Int values under the JSON keys "positive" and "negative"; neither has a
 * default.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferFeedbackEntity(
    @Json(name = "positive") val positive: Int,
    @Json(name = "negative") val negative: Int
)
