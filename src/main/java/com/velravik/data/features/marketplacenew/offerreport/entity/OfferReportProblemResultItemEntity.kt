/*
 * Single-property JSON model whose nullable message maps to the "message" key of a payload.
 */
package com.velravik.data.features.marketplacenew.offerreport.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferReportProblemResultItemEntity(
    @Json(name = "message") val message: String?
)
