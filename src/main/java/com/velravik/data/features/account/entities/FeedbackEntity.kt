package com.velravik.data.features.account.entities

import app.json.Json
import app.json.JsonClass

/**
 * Both counts default to null, so either key may be missing.
 */
@JsonClass(generateAdapter = true)
data class FeedbackEntity(
    @Json(name = "positive") internal val positive: Long? = null,
    @Json(name = "negative") internal val negative: Long? = null)
