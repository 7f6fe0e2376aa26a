package com.velravik.data.features.sendout.entites

import app.json.Json
import app.json.JsonClass

/**
 * Both fields are required and have no defaults, so a missing key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class SendoutAddressValidationRequestEntity(
    @Json(name = "address") val address: String,
    @Json(name = "cryptoCurrencyCode") val cryptoCurrencyCode: String
)
