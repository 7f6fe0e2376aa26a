/*
 * Wraps a VerificationStatusDataEntity under the JSON key "data"; the payload may be absent or
 * null, and then it is null.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class VerificationStatusResponseEntity(
    @Json(name = "data") val data: VerificationStatusDataEntity? = null
) : ResponseEntity()
