package com.velravik.data.features.onboarding.model.request

import app.json.Json
import app.json.JsonClass

/**
 * The refresh token is required and may not be null.
 */
@JsonClass(generateAdapter = true)
data class RefreshTokenRequest(
    @Json(name = "refreshToken")
    val refreshToken: String
)
