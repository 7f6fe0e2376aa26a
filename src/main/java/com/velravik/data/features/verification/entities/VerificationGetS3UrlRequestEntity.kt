package com.velravik.data.features.verification.entities

import app.json.Json
import app.json.JsonClass

/**
 * The wire key is lowercase "filename", and it is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class VerificationGetS3UrlRequestEntity(
    @Json(name = "filename")
    val fileName: String,
)
