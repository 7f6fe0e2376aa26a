package com.velravik.data.features.marketplacenew.offersearch.entities

import app.json.Json
import app.json.JsonClass

/**
 * count must be present and non-null; offset and limit may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class OfferSearchMetaEntity(
    @Json(name = "count") val count: Int,
    @Json(name = "offset") val offset: Int?,
    @Json(name = "limit") val limit: Int?
)
