/*
 * Holds a hash string and a map of string keys to nullable strings read from JSON, both null when
 * absent.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguagesEntity(
  @Json(name = "hash")
  val hash: String? = null,
  @Json(name = "items")
  val items: Map<String, String?>? = null
)
