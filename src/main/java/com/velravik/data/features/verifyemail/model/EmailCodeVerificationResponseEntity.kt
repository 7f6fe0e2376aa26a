/*
 * Response wrapper with optional data defaulting to null; status, timestamp and errorCode come
 * from ResponseEntity.
 */
package com.velravik.data.features.verifyemail.model

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailCodeVerificationResponseEntity(
  @Json(name = "data") val data: EmailCodeVerificationDataEntity? = null
) : ResponseEntity()
