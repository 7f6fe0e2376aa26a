package com.velravik.data.features.verification.entities

import app.json.Json
import app.json.JsonClass

/**
 * cryptoCurrencyCode is the only required field; its adapter rejects a missing or null value.
 */
@JsonClass(generateAdapter = true)
data class KycVerificationActionRequestEntity(
    @Json(name = "amount") val amount: String?,
    @Json(name = "cryptoCurrencyCode") val cryptoCurrencyCode: String,
    @Json(name = "recipient") val recipient: String?
)
