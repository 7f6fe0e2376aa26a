package com.velravik.data.features.verifyemail.model

import app.json.Json
import app.json.JsonClass

/**
 * Code is required; decoding fails when the key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class EmailCodeVerificationRequestEntity(
  @Json(name = "code") val code: String
)
