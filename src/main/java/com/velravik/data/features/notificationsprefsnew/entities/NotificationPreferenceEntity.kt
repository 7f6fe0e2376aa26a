/*
 * Holds one preference group with a nullable key, title, description and list of notification
 * entries, all null when their JSON keys are absent.
 */
package com.velravik.data.features.notificationsprefsnew.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPreferenceEntity(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "notifications")
    val notifications: List<NotificationEntity>? = null
)
