/*
 * Moshi-serializable token payload carried in a token response's "data" field.
 */
package com.velravik.data.features.onboarding.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.velravik.data.entity.DataEntity

/**
 * accessToken and refreshToken are non-null, so reading fails when either is missing or null.
 */
@JsonClass(generateAdapter = true)
data class TokenDataEntity(
        @Json(name = "tokenType") val tokenType: String?,
        @Json(name = "expiresIn") val expiresIn: Long?,
        @Json(name = "accessToken") val accessToken: String,
        @Json(name = "refreshToken") val refreshToken: String
) : DataEntity()
