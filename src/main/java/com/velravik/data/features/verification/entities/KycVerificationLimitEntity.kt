/*
 * Holds a currency code and an amount as a limit; both default to null when omitted.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycVerificationLimitEntity(
    @Json(name = "currencyCode") val currencyCode: String? = null,
    @Json(name = "amount") val amount: Double? = null
)
