package com.velravik.data.features.resetpassword.entities

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.ResponseEntity

/**
 * "data" defaults to null. status, timestamp and errorCode belong to ResponseEntity.
 */
@JsonClass(generateAdapter = true)
data class VerifyResetPasswordCodeResponseEntity(
  @Json(name = "data")
  val data: VerifyResetPasswordCodeDataEntity? = null,
) : ResponseEntity()
