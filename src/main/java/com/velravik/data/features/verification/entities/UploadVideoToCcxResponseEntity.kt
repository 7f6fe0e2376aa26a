/*
 * A wrapper for the upload-video response with an optional "data" object; the other response
 * fields, such as status, timestamp and errorCode, come from ResponseEntity.
 */
package com.velravik.data.features.verification.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadVideoToCcxResponseEntity(
  @Json(name = "data") val data: UploadVideoToCcxResponseDataEntity? = null
) : ResponseEntity()
