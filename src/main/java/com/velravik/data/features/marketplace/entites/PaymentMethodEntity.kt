package com.velravik.data.features.marketplace.entites

import app.json.Json
import app.json.JsonClass

/**
 * Every field defaults to null. bestOffer is parsed by BetsOfferEntity's adapter.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodEntity(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "bestOffer")
    val bestOffer: BetsOfferEntity? = null
)
