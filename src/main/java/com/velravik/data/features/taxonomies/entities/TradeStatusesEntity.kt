/*
 * Trade statuses read from JSON "hash" and "items" into tradeHash and tradeItems, null by default.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradeStatusesEntity(
  @Json(name = "hash") val tradeHash: String? = null,
  @Json(name = "items") val tradeItems: List<TradeStatusItemEntity>? = null,
)
