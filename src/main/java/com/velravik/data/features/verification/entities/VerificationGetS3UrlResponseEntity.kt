package com.velravik.data.features.verification.entities

import com.velravik.data.entity.ResponseEntity
import app.json.Json
import app.json.JsonClass

/**
 * Only data is a constructor parameter. Absent data stays null.
 */
@JsonClass(generateAdapter = true)
data class VerificationGetS3UrlResponseEntity(
    @Json(name = "data")
    val data: VerificationGetS3UrlResponseDataEntity? = null
): ResponseEntity()
