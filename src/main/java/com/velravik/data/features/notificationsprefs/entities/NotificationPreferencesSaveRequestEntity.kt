/*
 * Request body that serializes to an object with a required "active" string and a required
 * "options" list of option entries.
 */
package com.velravik.data.features.notificationsprefs.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPreferencesSaveRequestEntity(
    @Json(name = "active")
    val active: String,
    @Json(name = "options")
    val options: List<NotificationPreferencesOptionsRequestEntity>
)
