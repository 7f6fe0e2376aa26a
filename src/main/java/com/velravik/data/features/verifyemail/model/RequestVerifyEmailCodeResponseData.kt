/*
 * Data payload carrying a nullable email, plus message, title and error inherited from DataEntity.
 */
package com.velravik.data.features.verifyemail.model

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestVerifyEmailCodeResponseData(
  @Json(name = "email") val email: String?
) : DataEntity()
