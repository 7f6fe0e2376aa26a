/*
 * Holds one notification preference option as read from JSON: its key, label, description, on/off
 * value and the channel names that support it, all of them nullable.
 */
package com.velravik.data.features.notificationsprefs.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPreferenceEntity(
    @Json(name = "description") val description: String? = null,
    @Json(name = "key") val key: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "support") val support: List<String>? = null,
    @Json(name = "value") val value: Boolean? = null
)
