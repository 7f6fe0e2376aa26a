package com.velravik.data.features.verification.entities

import com.velravik.data.entity.ResponseEntity
import app.json.Json
import app.json.JsonClass

/**
 * Only data is a constructor parameter. The adapter sets status, timestamp and errorCode
 * afterwards.
 */
@JsonClass(generateAdapter = true)
data class VerificationDataResponseEntity(
    @Json(name = "data")
    val data: VerificationDataEntity? = null,
) : ResponseEntity()
