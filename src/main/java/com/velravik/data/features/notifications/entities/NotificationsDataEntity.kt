/*
 * Data object carrying optional meta information and a list of notification items, both null when
 * absent from the JSON.
 */
package com.velravik.data.features.notifications.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class NotificationsDataEntity(
  @Json(name = "meta")
  val meta: NotificationsMetaEntity? = null,

  @Json(name = "items")
  val items: List<NotificationsItemEntity>? = null
) : DataEntity()
