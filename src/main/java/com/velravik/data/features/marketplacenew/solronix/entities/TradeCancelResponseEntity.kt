/*
 * Response body for cancelling a trade, adding no fields beyond ResponseEntity.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
class TradeCancelResponseEntity : ResponseEntity()
