/*
 * Carries three required integers, count, offset and limit, each mapped to the JSON key of the
 * same name and marked for a Moshi adapter.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class UserFeedbackMetaEntity(

    @Json(name = "count")
    val count: Int,

    @Json(name = "offset")
    val offset: Int,

    @Json(name = "limit")
    val limit: Int

) : DomainModel
