/*
 * Holds three optional strings read from the JSON keys "uri", "type" and "message", with "uri"
 * landing in the property url; each defaults to null when its key is absent.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeExampleEntity(
  @Json(name = "uri") val url: String? = null,
  @Json(name = "type") val type: String? = null,
  @Json(name = "message") val message: String? = null
)
