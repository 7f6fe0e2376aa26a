/*
 * One payment method with its id, name, slug and optional best offer; every field is nullable and
 * defaults to null.
 */
package com.velravik.data.features.marketplace.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
