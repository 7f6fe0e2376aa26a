/*
 * Holds the paging counters count, offset and limit for a list of active trades, all three
 * required integers.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import app.core3.DomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveTradesMetaEntity(
    @Json(name = "count") val count: Int,
    @Json(name = "offset") val offset: Int,
    @Json(name = "limit") val limit: Int
) : DomainModel
