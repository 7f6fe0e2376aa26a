/*
 * Response wrapper for code verification whose optional "data" payload, which carries the access
 * token, defaults to null when absent.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class VerifyResetPasswordCodeResponseEntity(
  @Json(name = "data")
  val data: VerifyResetPasswordCodeDataEntity? = null,
) : ResponseEntity()
