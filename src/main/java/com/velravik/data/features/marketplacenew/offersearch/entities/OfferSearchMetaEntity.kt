/*
 * Paging block of an offer search response: a required count, with optional offset and limit.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferSearchMetaEntity(
    @Json(name = "count") val count: Int,
    @Json(name = "offset") val offset: Int?,
    @Json(name = "limit") val limit: Int?
)
