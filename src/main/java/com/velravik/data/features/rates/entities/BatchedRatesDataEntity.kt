/*
 * Payload holding an optional list of per-currency rate entries, null when absent.
 */
package com.velravik.data.features.rates.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchedRatesDataEntity(
    val items: List<BatchedRateDataEntity>? = null,
) : DataEntity()
