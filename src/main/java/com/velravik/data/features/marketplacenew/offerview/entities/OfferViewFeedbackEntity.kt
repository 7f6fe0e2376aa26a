/*
 * Holds positive and negative feedback counts. Both are non-null Ints, so the JSON must supply
 * both.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferViewFeedbackEntity(
        @Json(name = "positive") val positive: Int,
        @Json(name = "negative") val negative: Int
)
