package com.velravik.data.features.marketplacenew.solronix.entities

import app.json.Json
import app.json.JsonClass

/**
 * reason is required; decoding fails if it is absent or null.
 */
@JsonClass(generateAdapter = true)
data class ReportChargebackRequestEntity(
    @Json(name = "reason") val reason: String,
    @Json(name = "description") val description: String?,
    @Json(name = "uploadedFiles") val uploadedFiles: List<String>?
)
