/*
 * Holds one offer's price and margin as nullable strings, each defaulting to null when absent from
 * JSON.
 */
package com.velravik.data.features.marketplace.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetsOfferEntity(
    @Json(name = "price")
    val price: String? = null,
    @Json(name = "margin")
    val margin: String? = null
)
