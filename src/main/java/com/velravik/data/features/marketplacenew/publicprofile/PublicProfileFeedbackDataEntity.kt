/*
 * Holds positive and negative counts read from JSON, each defaulting to zero, with total
 * defaulting to their sum when it is not supplied.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class PublicProfileFeedbackDataEntity(
    @Json(name = "positive")
    val positive: Int = 0,

    @Json(name = "negative")
    val negative: Int = 0,

    val total: Int = positive + negative
) : DomainModel
