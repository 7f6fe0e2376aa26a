package com.velravik.data.features.notificationsprefs.entities

import app.json.Json
import app.json.JsonClass

/**
 * Both fields are required. Reading fails if either key is missing or holds JSON null.
 */
@JsonClass(generateAdapter = true)
data class NotificationPreferencesSaveRequestEntity(
    @Json(name = "active")
    val active: String,
    @Json(name = "options")
    val options: List<NotificationPreferencesOptionsRequestEntity>
)
