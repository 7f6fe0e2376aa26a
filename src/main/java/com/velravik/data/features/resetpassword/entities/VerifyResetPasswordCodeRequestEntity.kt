/*
 * Request body with a required email and code, plus an optional code_2fa value that may be null.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyResetPasswordCodeRequestEntity(
  @Json(name = "email")
  val email: String,
  @Json(name = "code")
  val code: String,
  @Json(name = "code_2fa")
  val code_2fa: String?,
)
