package com.velravik.data.features.marketplacenew.offerview.entities

import app.json.Json
import app.json.JsonClass

/**
 * Both counts are required non-null Ints; a missing or null value fails parsing.
 */
@JsonClass(generateAdapter = true)
data class OfferViewFeedbackEntity(
        @Json(name = "positive") val positive: Int,
        @Json(name = "negative") val negative: Int
)
