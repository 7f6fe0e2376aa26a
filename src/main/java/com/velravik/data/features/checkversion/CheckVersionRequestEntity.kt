/*
 * Request body for a version check: platform, app id and build number, all non-null strings with
 * no defaults.
 */
package com.velravik.data.features.checkversion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckVersionRequestEntity(
    @Json(name = "platform")
    val platform: String,
    @Json(name = "app_id")
    val appId: String,
    @Json(name = "build_number")
    val buildNumber: String
)
