/*
 * Carries the payload of a notification preferences reply: the active channel name and the list of
 * preference options, plus what it inherits from DataEntity.
 */
package com.velravik.data.features.notificationsprefs.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPreferencesDataEntity(
    @Json(name = "active") val active: String? = null,
    @Json(name = "options") val options: List<NotificationPreferenceEntity>? = null
) : DataEntity()
