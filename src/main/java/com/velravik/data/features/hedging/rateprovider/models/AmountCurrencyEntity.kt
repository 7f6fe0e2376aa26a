/*
 * Holds an amount paired with its currency code; Moshi requires both JSON keys.
 */
package com.velravik.data.features.hedging.rateprovider.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmountCurrencyEntity(
    @Json(name = "amount") val amount: Double,
    @Json(name = "currency_code") val currencyCode: String
)
