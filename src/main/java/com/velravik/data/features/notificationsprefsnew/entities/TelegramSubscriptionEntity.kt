/*
 * Models a JSON object with one optional Boolean, active, that defaults to null.
 */
package com.velravik.data.features.notificationsprefsnew.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TelegramSubscriptionEntity(
  @Json(name = "active") val active: Boolean? = null,
)
