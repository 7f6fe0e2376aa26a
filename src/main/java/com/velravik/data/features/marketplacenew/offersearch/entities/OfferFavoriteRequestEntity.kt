/*
 * Request body with an optional offerId and favorite flag, both defaulting to null when not
 * supplied.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferFavoriteRequestEntity(
    @Json(name = "offerId") val offerId: String? = null,
    @Json(name = "favorite") val favorite: Boolean? = null
)
