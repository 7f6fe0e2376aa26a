/*
 * Moshi-mapped payload holding a nullable map of CountryEntity values read from the "countries"
 * key.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class CountryDataEntity(
    @Json(name = "countries")
    val countries: Map<String, CountryEntity>? = null
) : DataEntity()
