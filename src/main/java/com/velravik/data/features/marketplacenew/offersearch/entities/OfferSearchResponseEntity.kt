/*
 * Top-level offer search response: the data object plus status fields inherited from
 * ResponseEntity.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferSearchResponseEntity(@Json(name = "data") val data: OfferSearchDataEntity) : ResponseEntity()
