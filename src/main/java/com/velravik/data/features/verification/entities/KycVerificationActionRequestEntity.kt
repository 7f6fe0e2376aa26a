/*
 * Holds the amount, required cryptoCurrencyCode and optional recipient sent in an action request.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycVerificationActionRequestEntity(
    @Json(name = "amount") val amount: String?,
    @Json(name = "cryptoCurrencyCode") val cryptoCurrencyCode: String,
    @Json(name = "recipient") val recipient: String?
)
