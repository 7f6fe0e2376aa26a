/*
 * Response wrapper holding an optional VerificationDataEntity under the JSON key data, which
 * defaults to null when absent.
 */
package com.velravik.data.features.verification.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationDataResponseEntity(
    @Json(name = "data")
    val data: VerificationDataEntity? = null,
) : ResponseEntity()
