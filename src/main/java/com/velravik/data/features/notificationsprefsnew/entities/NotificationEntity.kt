/*
 * Holds nullable type, title, enabled and value fields for one notification entry, each defaulting
 * to null when its JSON key is absent.
 */
package com.velravik.data.features.notificationsprefsnew.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationEntity(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "enabled")
    val enabled: Boolean? = null,
    @Json(name = "value")
    val value: Boolean? = null
)
