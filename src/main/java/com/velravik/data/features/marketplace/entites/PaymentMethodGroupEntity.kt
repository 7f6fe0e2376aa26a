/*
 * One group of payment methods with its id, name, slug and list of methods; each field is nullable
 * and defaults to null.
 */
package com.velravik.data.features.marketplace.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodGroupEntity(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "paymentMethods")
    val paymentMethods: List<PaymentMethodEntity>? = null
)
