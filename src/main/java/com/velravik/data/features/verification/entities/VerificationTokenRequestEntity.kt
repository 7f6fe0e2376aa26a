/*
 * Request body with two required fields; the property countryCode is read and written under the
 * JSON key "countryIso3".
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationTokenRequestEntity(
    @Json(name = "countryIso3") val countryCode: String,
    @Json(name = "verificationReference") val verificationReference: Int
)
