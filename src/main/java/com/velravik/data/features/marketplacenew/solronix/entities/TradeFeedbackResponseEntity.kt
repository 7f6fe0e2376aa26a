/*
 * Response wrapper whose required "data" payload sits beside the status fields inherited from
 * ResponseEntity.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class TradeFeedbackResponseEntity(@Json(name = "data") val data: TradeFeedbackResponseDataEntity): ResponseEntity()
