/*
 * Response with no payload, relying solely on the inherited ResponseEntity status fields.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
class TradeReleaseResponseEntity: ResponseEntity()
