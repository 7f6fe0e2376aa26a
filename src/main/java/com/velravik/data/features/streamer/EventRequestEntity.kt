/*
 * Describes the JSON body of one event request, mapping snake_case keys onto Kotlin properties;
 * the Moshi adapter that follows reads and writes it.
 */
package com.velravik.data.features.streamer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The four identity fields have no default and must be present; every other field is nullable and
 * defaults to null.
 */
@JsonClass(generateAdapter = true)
data class EventRequestEntity(
    @Json(name = "app_name")
    val appName: String,

    @Json(name = "app_type")
    val appType: String,

    @Json(name = "id")
    val eventId: String,

    @Json(name = "name")
    val eventName: String,

    @Json(name = "user_id")
    val userId: String? = null,

    @Json(name = "timestamp")
    val timestamp: String? = null,

    @Json(name = "attributes")
    val attributes: Map<String, Any>? = null,

    @Json(name = "meta")
    val meta: Map<String, Any>? = null,

    @Json(name = "visitor_id")
    val visitorId: String? = null
)
