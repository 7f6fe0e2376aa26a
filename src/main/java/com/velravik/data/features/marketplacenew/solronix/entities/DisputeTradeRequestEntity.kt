/*
 * Carries the chosen dispute reason id and the reason text, serialized under the snake_case keys
 * dispute_reason_id and dispute_reason.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisputeTradeRequestEntity(
    @Json(name = "dispute_reason_id") val reasonId: Long,
    @Json(name = "dispute_reason") val reason: String
)
