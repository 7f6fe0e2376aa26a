/*
 * Holds three optional integers read from the "count", "limit" and "offset" keys, each defaulting
 * to null, through Moshi's @JsonClass adapter.
 */
package com.velravik.data.features.notifications.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsMetaEntity (
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "limit")
    val limit: Int? = null,
    @Json(name = "offset")
    val offset: Int? = null
)
