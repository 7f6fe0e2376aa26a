/*
 * Holds the user id, optional push token, platform and topic that Moshi serialises under the
 * snake_case keys named in each @Json.
 */
package com.velravik.data.features.pushnotification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PushNotificationRequestEntity(
    @Json(name = "user_id") val userId: String,
    @Json(name = "push_token") val pushToken: String?,
    @Json(name = "platform") val platform: String,
    @Json(name = "topic") val topic: String
)
