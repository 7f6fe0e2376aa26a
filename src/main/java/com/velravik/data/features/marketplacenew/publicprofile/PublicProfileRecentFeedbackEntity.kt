/*
 * Holds one recent feedback entry read from JSON. Username, avatar, paymentMethod, timestamp and
 * type are required and non-null, labels is nullable and defaults to null, and message is nullable
 * but has no default.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.useraction.BaseUiEvent

@JsonClass(generateAdapter = true)
data class PublicProfileRecentFeedbackEntity(
    @Json(name = "username")
    val username: String,

    @Json(name = "avatar")
    val avatar: String,

    @Json(name = "paymentMethod")
    val paymentMethod: String,

    @Json(name = "timestamp")
    val timestamp: Long,

    @Json(name = "type")
    val type: String,

    @Json(name = "labels")
    val labels: List<String>? = null,

    @Json(name = "message")
    val message: String?
) : BaseUiEvent
