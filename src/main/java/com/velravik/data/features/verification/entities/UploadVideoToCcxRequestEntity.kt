/*
 * A request body with a single required "filename" key, held in fileName; it has no default, so it
 * must always be supplied.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadVideoToCcxRequestEntity(
  @Json(name = "filename") val fileName: String
)
