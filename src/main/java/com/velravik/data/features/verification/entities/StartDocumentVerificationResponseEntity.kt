/*
 * Wraps a required StartDocumentVerificationDataEntity under the JSON key data; the status,
 * timestamp and errorCode that its adapter sets belong to ResponseEntity.
 */
package com.velravik.data.features.verification.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StartDocumentVerificationResponseEntity(
    @Json(name = "data") val data: StartDocumentVerificationDataEntity
) : ResponseEntity()
