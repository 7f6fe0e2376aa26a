/*
 * Holds a payment-method country with a required id and required iso and iso3 strings, plus the
 * fields inherited from DataEntity.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class OfferPaymentMethodCountryEntity(
        @Json(name = "id") val id: Long,
        @Json(name = "iso") val iso: String,
        @Json(name = "iso3") val iso3: String
) : DataEntity()
