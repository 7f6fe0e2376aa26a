/*
 * Request body with a required reason plus an optional description and an optional list of
 * uploaded file strings.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportChargebackRequestEntity(
    @Json(name = "reason") val reason: String,
    @Json(name = "description") val description: String?,
    @Json(name = "uploadedFiles") val uploadedFiles: List<String>?
)
