/*
 * Response wrapper whose optional "data" payload defaults to null when the JSON leaves it out.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class SmsVerificationCodeResponseEntity(
  @Json(name = "data")
  val data: SmsVerificationCodeDataEntity? = null,
) : ResponseEntity()
