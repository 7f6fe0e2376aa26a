/*
 * One feedback entry: only message may be null, while username, avatar, paymentMethod, type,
 * labels and timestamp are required non-null values under their same-named JSON keys.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class UserFeedbackItemEntity(
    @Json(name = "username") val username: String,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "paymentMethod") val paymentMethod: String,
    @Json(name = "message") val message: String?,
    @Json(name = "type") val type: String,
    @Json(name = "labels") val labels: List<String>,
    @Json(name = "timestamp") val timestamp: Long
) : DomainModel
