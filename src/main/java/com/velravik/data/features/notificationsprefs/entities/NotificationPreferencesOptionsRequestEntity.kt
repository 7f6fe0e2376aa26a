/*
 * Request body for changing one preference: a non-null key and the boolean value to set.
 */
package com.velravik.data.features.notificationsprefs.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPreferencesOptionsRequestEntity(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: Boolean
)
