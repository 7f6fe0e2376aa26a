/*
 * Body for a token refresh call: a single required refreshToken string in JSON.
 */
package com.velravik.data.features.onboarding.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(
    @Json(name = "refreshToken")
    val refreshToken: String
)
