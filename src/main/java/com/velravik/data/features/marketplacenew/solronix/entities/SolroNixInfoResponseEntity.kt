/*
 * Response wrapper holding a required data object; its adapter sets status, timestamp and
 * errorCode after construction.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class SolroNixInfoResponseEntity(
    @Json(name = "data") val data: SolroNixInfoDataEntity
) : ResponseEntity()
