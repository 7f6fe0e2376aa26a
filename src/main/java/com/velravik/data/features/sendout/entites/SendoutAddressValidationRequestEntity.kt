/*
 * Address validation request with no defaults, so the adapter requires both the address and
 * cryptoCurrencyCode keys.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendoutAddressValidationRequestEntity(
    @Json(name = "address") val address: String,
    @Json(name = "cryptoCurrencyCode") val cryptoCurrencyCode: String
)
