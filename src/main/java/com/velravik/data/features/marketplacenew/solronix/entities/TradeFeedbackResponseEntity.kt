package com.velravik.data.features.marketplacenew.solronix.entities

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.ResponseEntity

/**
 * Because "data" is non-null, parsing fails when that key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class TradeFeedbackResponseEntity(@Json(name = "data") val data: TradeFeedbackResponseDataEntity): ResponseEntity()
