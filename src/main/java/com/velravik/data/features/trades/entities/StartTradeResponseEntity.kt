/*
 * Wraps an optional StartTradeDataResponseEntity under the JSON key data and extends
 * ResponseEntity.
 */
package com.velravik.data.features.trades.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartTradeResponseEntity(
        @Json(name = "data")
        val data: StartTradeDataResponseEntity?
) : ResponseEntity()
