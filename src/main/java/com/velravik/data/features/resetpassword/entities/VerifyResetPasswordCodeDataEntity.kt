package com.velravik.data.features.resetpassword.entities

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.DataEntity

/**
 * accessToken is nullable but has no default, so every caller must pass it, even as null.
 */
@JsonClass(generateAdapter = true)
class VerifyResetPasswordCodeDataEntity(
  @Json(name = "accessToken")
  val accessToken: String?,
) : DataEntity()
