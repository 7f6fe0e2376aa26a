package com.velravik.data.features.verification.entities

import com.velravik.data.entity.ResponseEntity
import app.json.Json
import app.json.JsonClass

/**
 * Only data is declared here; status, timestamp and errorCode are inherited from ResponseEntity.
 */
@JsonClass(generateAdapter = true)
data class KycVerificationActionResponseEntity(
    @Json(name = "data") val data: KycVerificationActionDataEntity? = null
) : ResponseEntity()
