package com.velravik.data.features.notifications.entities

import com.velravik.data.entity.ResponseEntity
import app.json.Json
import app.json.JsonClass

/**
 * status, timestamp and errorCode come from ResponseEntity, not from this constructor.
 */
@JsonClass(generateAdapter = true)
data class NotificationsResponseEntity (
    @Json(name = "data")
    val data: NotificationsDataEntity? = null
): ResponseEntity()
