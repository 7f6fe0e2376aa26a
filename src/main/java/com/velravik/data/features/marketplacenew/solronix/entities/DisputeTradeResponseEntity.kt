/*
 * Marker subtype of ResponseEntity that Moshi reads and writes through
 * DisputeTradeResponseEntityJsonAdapter.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DisputeTradeResponseEntity : ResponseEntity()
