/*
 * Wraps an optional action-data payload under the key data, on top of what ResponseEntity
 * provides.
 */
package com.velravik.data.features.verification.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycVerificationActionResponseEntity(
    @Json(name = "data") val data: KycVerificationActionDataEntity? = null
) : ResponseEntity()
