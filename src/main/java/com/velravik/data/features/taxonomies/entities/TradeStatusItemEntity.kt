/*
 * One trade status entry with an id, a name and a cancelled flag, each optional and null by
 * default.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradeStatusItemEntity(
  @Json(name = "id") val id: Long? = null,
  @Json(name = "name") val name: String? = null,
  @Json(name = "isCancelled") val isCancelled: Boolean? = null,
)
