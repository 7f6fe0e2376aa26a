/*
 * Response wrapper whose nullable data field holds the CountryDataEntity parsed from the "data"
 * key.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class CountryDataResponseEntity(
    @Json(name = "data")
    val data: CountryDataEntity? = null
) : ResponseEntity()
