/*
 * Request body with a single required email, written under the "email" key.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyResetPasswordNoCaptchaRequestEntity(
  @Json(name = "email")
  val email: String,
)
