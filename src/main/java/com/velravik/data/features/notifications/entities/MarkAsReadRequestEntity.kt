package com.velravik.data.features.notifications.entities

import app.json.Json
import app.json.JsonClass

/**
 * An absent ids key yields an empty list, never null.
 */
@JsonClass(generateAdapter = true)
data class MarkAsReadRequestEntity(
  @Json(name = "ids")
  val ids: List<String> = emptyList()
)
