package com.velravik.data.features.resetpassword.entities

import app.json.Json
import app.json.JsonClass

/**
 * email is non-null with no default, so it must always be given.
 */
@JsonClass(generateAdapter = true)
data class VerifyResetPasswordNoCaptchaRequestEntity(
  @Json(name = "email")
  val email: String,
)
