package com.velravik.data.features.taxonomies.entities

import app.json.Json
import app.json.JsonClass

/**
 * Both lists are required; neither property is nullable or defaulted.
 */
@JsonClass(generateAdapter = true)
data class CurrencyEntity(

    @Json(name = "fiat")
    val fiat: CurrencyItemList,

    @Json(name = "crypto")
    val crypto: CurrencyItemList
)
