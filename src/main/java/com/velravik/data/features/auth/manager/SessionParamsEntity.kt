/*
 * Moshi-mapped pair of non-null session tokens, stored under the keys accessToken and
 * refreshToken.
 */
package com.velravik.data.features.auth.manager

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionParamsEntity(
    @Json(name = "accessToken") val accessToken: String,
    @Json(name = "refreshToken") val refreshToken: String
)
