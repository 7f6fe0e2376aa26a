package com.velravik.data.features.marketplacenew.solronix.entities

import app.json.Json
import app.json.JsonClass

/**
 * reason is required and description is optional, as in ReportChargebackRequestEntity.
 */
@JsonClass(generateAdapter = true)
data class ReportTradeRequestEntity(
    @Json(name = "reason") val reason: String,
    @Json(name = "description") val description: String?
)
