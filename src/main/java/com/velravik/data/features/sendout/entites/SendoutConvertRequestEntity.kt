/*
 * Holds three required non-null strings under the keys amount, fromCurrencyCode and
 * toCurrencyCode, with no defaults, so decoding rejects any that is missing.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendoutConvertRequestEntity(
    @Json(name = "amount")
    val amount: String,
    @Json(name = "fromCurrencyCode")
    val fromCurrencyCode: String,
    @Json(name = "toCurrencyCode")
    val toCurrencyCode: String,
)
