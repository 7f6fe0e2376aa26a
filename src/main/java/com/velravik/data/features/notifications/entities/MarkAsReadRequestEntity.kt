/*
 * Request body holding a list of string ids, which defaults to an empty list.
 */
package com.velravik.data.features.notifications.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkAsReadRequestEntity(
  @Json(name = "ids")
  val ids: List<String> = emptyList()
)
