/*
 * Hedging request body: source and target currency codes, amount, quote id and order id. All are
 * non-null strings without defaults, and their JSON keys match the property names.
 */
package com.velravik.data.features.hedging.entitites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HedgingRequestEntity(
    @Json(name = "fromCryptoCurrencyCode")
    val fromCryptoCurrencyCode: String,
    @Json(name = "toCryptoCurrencyCode")
    val toCryptoCurrencyCode: String,
    @Json(name = "amount")
    val amount: String,
    @Json(name = "quoteId")
    val quoteId: String,
    @Json(name = "orderId")
    val orderId: String
)
