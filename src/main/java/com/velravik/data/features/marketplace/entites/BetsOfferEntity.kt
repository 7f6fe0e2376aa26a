package com.velravik.data.features.marketplace.entites

import app.json.Json
import app.json.JsonClass

/**
 * Every field defaults to null, so any subset of keys parses, and values stay strings.
 */
@JsonClass(generateAdapter = true)
data class BetsOfferEntity(
    @Json(name = "price")
    val price: String? = null,
    @Json(name = "margin")
    val margin: String? = null
)
