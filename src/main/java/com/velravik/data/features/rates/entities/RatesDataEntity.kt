/*
 * Holds a rates payload read from JSON: an optional RateDataEntity list plus current, minimum and
 * maximum rate and a percentage, each null when its key is absent.
 */
package com.velravik.data.features.rates.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatesDataEntity(
    @Json(name = "items") val items: List<RateDataEntity>? = null,
    @Json(name = "currentRate") val currentRate: Double? = null,
    @Json(name = "minRate") val minRate: Double? = null,
    @Json(name = "maxRate") val maxRate: Double? = null,
    @Json(name = "percentage") val percentage: Double? = null
) : DataEntity()
