/*
 * Wraps a required list of dispute reasons as the data field of a ResponseEntity response.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class DisputeReasonsEntity(
    @Json(name = "data") val data: List<DisputeReasonEntity>
) : ResponseEntity()
