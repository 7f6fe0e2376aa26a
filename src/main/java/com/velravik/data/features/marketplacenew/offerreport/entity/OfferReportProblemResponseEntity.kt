/*
 * Wraps a required, non-null list of OfferReportProblemItemEntity under data, on top of the
 * ResponseEntity supertype.
 */
package com.velravik.data.features.marketplacenew.offerreport.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class OfferReportProblemResponseEntity(
        @Json(name = "data")
        val data: List<OfferReportProblemItemEntity>
) : ResponseEntity()
