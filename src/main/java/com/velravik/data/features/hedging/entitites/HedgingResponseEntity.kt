/*
 * Wraps a Moshi-parsed response; a missing or null "data" key leaves data as null.
 */
package com.velravik.data.features.hedging.entitites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class HedgingResponseEntity(@Json(name = "data") val data: HedgingDataEntity? = null): ResponseEntity()
