package com.velravik.data.features.verification.entities

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.DataEntity

/**
 * accessToken is required and non-null. Message, title and error are inherited and optional.
 */
@JsonClass(generateAdapter = true)
data class VerificationTokenDataEntity(
    @Json(name = "accessToken") val accessToken: String
) : DataEntity()
