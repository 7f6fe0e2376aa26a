package com.velravik.data.features.notifications.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key mobileLink is bound to data. Every field is optional and defaults to null.
 */
@JsonClass(generateAdapter = true)
data class NotificationsItemEntity(
  @Json(name = "id")
  val id: String? = null,

  @Json(name = "type")
  val type: String? = null,

  @Json(name = "message")
  val message: String? = null,

  @Json(name = "createdAt")
  val createdAt: Long? = null,

  @Json(name = "readAt")
  val readAt: Long? = null,

  @Json(name = "mobileLink")
  val data: Map<String, String>? = null
) {
  /** The mobile link as one text: the first value that the mobileLink object holds, or null. */
  val mobileLink: String? get() = data?.values?.firstOrNull()
}
