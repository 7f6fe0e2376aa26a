/*
 * Wraps the offer details under the JSON key "data"; the annotation makes Moshi use a generated
 * adapter.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class OfferDetailsResponseEntity(
        @Json(name = "data") val data: OfferDetailsDataEntity
): ResponseEntity()
