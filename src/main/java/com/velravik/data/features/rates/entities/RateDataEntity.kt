/*
 * One rate reading with optional timestamp, date and rate, each null by default; each @Json name
 * matches its property name.
 */
package com.velravik.data.features.rates.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateDataEntity(
    @Json(name = "timestamp")
    val timestamp: Long? = null,
    @Json(name = "date")
    val date: String? = null,
    @Json(name = "rate")
    val rate: Double? = null,
) : DataEntity()
