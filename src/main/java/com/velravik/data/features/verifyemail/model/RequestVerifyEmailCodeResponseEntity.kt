/*
 * Response wrapper whose nullable data has no default; status fields are inherited from
 * ResponseEntity.
 */
package com.velravik.data.features.verifyemail.model

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestVerifyEmailCodeResponseEntity(
  @Json(name = "data") val data: RequestVerifyEmailCodeResponseData?
) : ResponseEntity()
