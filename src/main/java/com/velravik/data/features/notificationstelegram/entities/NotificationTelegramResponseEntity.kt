package com.velravik.data.features.notificationstelegram.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

/**
 * [NotificationTelegramResponseEntity] is object response entity of the subscription to telegram
 * notifications.
 * @see NotificationTelegramDataEntity data related to this response
 * @see ResponseEntity
 *
 * @param data data related to this response
 */
@JsonClass(
    generateAdapter = true
)
/**
 * Unwraps the data key into NotificationTelegramDataEntity. A missing or null data key leaves data
 * null.
 */
data class NotificationTelegramResponseEntity(
    @Json(
        name = "data"
    )
    val data: NotificationTelegramDataEntity? = null
) : ResponseEntity()
