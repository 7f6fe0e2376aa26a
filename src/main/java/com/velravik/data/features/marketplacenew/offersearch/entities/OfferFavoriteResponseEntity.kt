/*
 * Response wrapper whose data may be null, with status, timestamp and errorCode inherited from
 * ResponseEntity.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferFavoriteResponseEntity(
    @Json(name = "data") val data: OfferFavoriteDataEntity?
) : ResponseEntity()
