/*
 * Holds a count and nullable offset and limit values, each defaulting to zero when its key is
 * missing from JSON; only count cannot be null.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UnusedGifCardMetaEntity(
    @Json(name = "count") val count: Int = 0,
    @Json(name = "offset") val offset: Int? = 0,
    @Json(name = "limit") val limit: Int? = 0
) : DomainModel, Serializable
