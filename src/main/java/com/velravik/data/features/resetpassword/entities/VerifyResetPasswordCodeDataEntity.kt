/*
 * Payload that holds a nullable access token; the other fields its adapter fills come from
 * DataEntity.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
class VerifyResetPasswordCodeDataEntity(
  @Json(name = "accessToken")
  val accessToken: String?,
) : DataEntity()
