package com.velravik.data.features.rates.entities

import com.velravik.data.entity.ResponseEntity
import app.json.JsonClass

/**
 * data may be absent. The adapter also fills status, timestamp and errorCode inherited from
 * ResponseEntity.
 */
@JsonClass(generateAdapter = true)
data class BatchedRatesResponseEntity(
    val data: BatchedRatesDataEntity? = null,
) : ResponseEntity()
