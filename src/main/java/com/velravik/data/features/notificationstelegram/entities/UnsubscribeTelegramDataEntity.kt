package com.velravik.data.features.notificationstelegram.entities

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

/**
 * [UnsubscribeTelegramDataEntity] is data response object of the unsubscription from telegram
 * notifications. It only carries the fields of [DataEntity].
 * @see UnsubscribeTelegramResponseEntity
 * @see DataEntity
 */
@JsonClass(
    generateAdapter = true
)
/**
 * Has no fields of its own; its JSON carries only the inherited message, title and error.
 */
class UnsubscribeTelegramDataEntity : DataEntity()
