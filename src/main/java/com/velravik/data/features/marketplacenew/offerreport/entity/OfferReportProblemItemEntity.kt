/*
 * Holds a name and slug pair read from JSON; both are nullable and have no defaults.
 */
package com.velravik.data.features.marketplacenew.offerreport.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferReportProblemItemEntity(

        @Json(name = "name")
        val name: String?,

        @Json(name = "slug")
        val slug: String?
)
