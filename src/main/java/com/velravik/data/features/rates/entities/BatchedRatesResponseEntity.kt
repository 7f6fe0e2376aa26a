/*
 * Response envelope whose optional data field carries the batched rates payload.
 */
package com.velravik.data.features.rates.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchedRatesResponseEntity(
    val data: BatchedRatesDataEntity? = null,
) : ResponseEntity()
