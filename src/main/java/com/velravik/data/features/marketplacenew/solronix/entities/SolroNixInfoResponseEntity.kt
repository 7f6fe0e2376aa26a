package com.velravik.data.features.marketplacenew.solronix.entities

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.ResponseEntity

/**
 * Only data is a constructor field. status, timestamp and errorCode are assigned by the adapter
 * after construction.
 */
@JsonClass(generateAdapter = true)
data class SolroNixInfoResponseEntity(
    @Json(name = "data") val data: SolroNixInfoDataEntity
) : ResponseEntity()
