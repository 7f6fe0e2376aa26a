/*
 * Hedging result with source and target crypto currency codes and amounts. All are optional
 * strings that default to null, and the amounts are kept as text.
 */
package com.velravik.data.features.hedging.entitites

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HedgingDataEntity(
    @Json(name = "fromCryptoCurrencyCode")
    val fromCryptoCurrencyCode: String? = null,
    @Json(name = "fromAmount")
    val fromAmount: String? = null,
    @Json(name = "toCryptoCurrencyCode")
    val toCryptoCurrencyCode: String? = null,
    @Json(name = "toAmount")
    val toAmount: String? = null
) : DataEntity()
