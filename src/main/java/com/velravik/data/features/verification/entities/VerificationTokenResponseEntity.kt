/*
 * Response envelope whose "data" payload is required and non-null, unlike the status response,
 * where it may be missing.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class VerificationTokenResponseEntity(
    @Json(name = "data") val data: VerificationTokenDataEntity
) : ResponseEntity()
