/*
 * Holds the per-channel notification switches sent in a preferences update. The four main channels
 * default to off, and sms, the only nullable field, defaults to null.
 */
package com.velravik.data.features.notificationsprefsnew.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationPrefsOptionsNewRequestEntity(
    @Json(name = "mobile")
    var mobile: Boolean = false,
    @Json(name = "email")
    var email: Boolean = false,
    @Json(name = "web")
    var web: Boolean = false,
    @Json(name = "telegram")
    var telegram: Boolean = false,
    @Json(name = "sms")
    var sms: Boolean? = null
)
