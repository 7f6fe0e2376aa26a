package com.velravik.data.features.marketplacenew.offersearch.entities

import app.json.Json
import app.json.JsonClass

/**
 * Both counts are required non-null Ints with no defaults.
 */
@JsonClass(generateAdapter = true)
data class OfferFeedbackEntity(
    @Json(name = "positive") val positive: Int,
    @Json(name = "negative") val negative: Int
)
