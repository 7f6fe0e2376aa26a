/*
 * Wraps a required StartIdVerificationDataEntity under the JSON key data and extends
 * ResponseEntity.
 */
package com.velravik.data.features.verification.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StartIdVerificationResponseEntity(
    @Json(name = "data") val data: StartIdVerificationDataEntity
) : ResponseEntity()
