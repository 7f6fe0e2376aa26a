/*
 * Wraps an optional NotificationsDataEntity under the "data" key, with ResponseEntity supplying
 * the shared response fields.
 */
package com.velravik.data.features.notifications.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsResponseEntity (
    @Json(name = "data")
    val data: NotificationsDataEntity? = null
): ResponseEntity()
