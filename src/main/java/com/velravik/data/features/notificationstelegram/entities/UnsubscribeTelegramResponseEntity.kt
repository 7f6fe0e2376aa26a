package com.velravik.data.features.notificationstelegram.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

/**
 * [UnsubscribeTelegramResponseEntity] response entity object of the unsubscription from telegram
 * notifications.
 *
 * here parameter [data] is the data related to this response.
 * @see UnsubscribeTelegramDataEntity
 * @see ResponseEntity
 */
@JsonClass(
    generateAdapter = true
)
/**
 * Wraps UnsubscribeTelegramDataEntity under the data key. A missing or null key leaves data null.
 */
data class UnsubscribeTelegramResponseEntity(
    @Json(
        name = "data"
    )
    val data: UnsubscribeTelegramDataEntity? = null
) : ResponseEntity()
