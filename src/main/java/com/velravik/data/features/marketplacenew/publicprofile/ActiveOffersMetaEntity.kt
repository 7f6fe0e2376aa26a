/*
 * Holds the count, offset and limit integers sent with the offer list, each required and read from
 * the JSON key of the same name.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class ActiveOffersMetaEntity(
    @Json(name = "count") val count: Int,
    @Json(name = "offset") val offset: Int,
    @Json(name = "limit") val limit: Int
) : DomainModel
