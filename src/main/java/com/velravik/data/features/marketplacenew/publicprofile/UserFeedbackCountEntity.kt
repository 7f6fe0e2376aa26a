/*
 * Holds three non-null feedback totals, all, positive and negative, read from the same-named JSON
 * keys.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class UserFeedbackCountEntity(
    @Json(name = "all") val all: Int,
    @Json(name = "positive") val positive: Int,
    @Json(name = "negative") val negative: Int
) : DomainModel
