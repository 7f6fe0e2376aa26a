/*
 * Holds the seven optional fields of a push notification response; each is nullable and defaults
 * to null, so Moshi can build it from JSON lacking any key.
 */
package com.velravik.data.features.pushnotification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PushNotificationResponseEntity(
    @Json(name = "id") val id: String? = null,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "push_token") val pushToken: String? = null,
    @Json(name = "device_uuid") val deviceUuid: String? = null,
    @Json(name = "platform") val platform: String? = null,
    @Json(name = "topic") val topic: String? = null,
    @Json(name = "status") val status: String? = null
)
