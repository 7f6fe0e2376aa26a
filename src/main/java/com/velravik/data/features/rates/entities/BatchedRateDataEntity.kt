/*
 * One currency's rate figures read from JSON; cryptoCurrencyCode is required and each rate field
 * defaults to null.
 */
package com.velravik.data.features.rates.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchedRateDataEntity(
    val cryptoCurrencyCode: String,
    val currentRate: Double? = null,
    val minRate: Double? = null,
    val maxRate: Double? = null,
    val percentage: Double? = null,
)
