/*
 * Request body with a required reason string and an optional description, both under matching JSON
 * keys.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportTradeRequestEntity(
    @Json(name = "reason") val reason: String,
    @Json(name = "description") val description: String?
)
