/*
 * Response payload holding an optional Telegram subscription and a list of preference groups; it
 * extends DataEntity, and the adapter also fills message, title and error on it.
 */
package com.velravik.data.features.notificationsprefsnew.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPreferencesDataEntity(
    @Json(name = "telegramSubscription")
    val telegramSubscription: TelegramSubscriptionEntity? = null,
    @Json(name = "options")
    val options: List<NotificationPreferenceEntity>? = null
) : DataEntity()
