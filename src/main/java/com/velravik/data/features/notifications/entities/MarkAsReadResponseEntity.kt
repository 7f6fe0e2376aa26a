/*
 * Response type extending ResponseEntity whose optional data object, null by default, is read from
 * the data key.
 */
package com.velravik.data.features.notifications.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
class MarkAsReadResponseEntity(
  @Json(name = "data")
  val data: MarkAsReadDataEntity? = null
) : ResponseEntity()
