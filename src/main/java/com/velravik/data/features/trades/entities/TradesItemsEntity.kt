/*
 * Wraps the trade list found under the JSON key items; items stays null when that key is missing.
 */
package com.velravik.data.features.trades.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradesItemsEntity(
    @Json(name = "items")
    val items: List<TradesItemEntity>? = null
)
