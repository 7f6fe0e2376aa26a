package com.velravik.data.features.notificationstelegram.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

/**
 * [NotificationTelegramDataEntity] is object response entity for subscription to telegram notifications.
 * @see NotificationTelegramResponseEntity
 * @see DataEntity
 *
 * @param subscribeUrl url address where user can navigate and connect to telegram service
 */
@JsonClass(
    generateAdapter = true
)
/**
 * The JSON key is subscriptionUrl, not the property name. A missing or null key leaves
 * subscribeUrl null.
 */
data class NotificationTelegramDataEntity(
    @Json(
        name = "subscriptionUrl"
    )
    val subscribeUrl: String? = null
) : DataEntity()
