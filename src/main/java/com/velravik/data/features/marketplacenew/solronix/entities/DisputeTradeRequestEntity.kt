package com.velravik.data.features.marketplacenew.solronix.entities

import app.json.Json
import app.json.JsonClass

/**
 * The properties reasonId and reason map to the snake_case keys dispute_reason_id and
 * dispute_reason.
 */
@JsonClass(generateAdapter = true)
internal data class DisputeTradeRequestEntity(
    @Json(name = "dispute_reason_id") val reasonId: Long,
    @Json(name = "dispute_reason") val reason: String
)
