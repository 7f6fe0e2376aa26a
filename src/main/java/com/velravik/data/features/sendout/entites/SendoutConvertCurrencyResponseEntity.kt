/*
 * Holds an optional currency code and symbol, each null when the JSON omits it.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendoutConvertCurrencyResponseEntity(
    @Json(name = "code") val code: String? = null,
    @Json(name = "symbol") val symbol: String? = null
)
