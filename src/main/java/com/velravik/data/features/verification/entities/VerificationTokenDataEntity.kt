/*
 * Payload that carries an accessToken string, which must be present and non-null when parsed.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class VerificationTokenDataEntity(
    @Json(name = "accessToken") val accessToken: String
) : DataEntity()
