/*
 * Pairs the fiat and crypto currency lists; both are required and non-null, with no defaults.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyEntity(

    @Json(name = "fiat")
    val fiat: CurrencyItemList,

    @Json(name = "crypto")
    val crypto: CurrencyItemList
)
