/*
 * Carries a problem type and description, each nullable and defaulting to null, mapped to the JSON
 * keys type and description.
 */
package com.velravik.data.features.marketplacenew.offerreport.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferReportProblemRequestEntity(

        @Json(name = "type")
        val type: String? = null,

        @Json(name = "description")
        val description: String? = null
)
