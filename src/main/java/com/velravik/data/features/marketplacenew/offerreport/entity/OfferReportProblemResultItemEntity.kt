package com.velravik.data.features.marketplacenew.offerreport.entity

import app.json.Json
import app.json.JsonClass

/**
 * message is nullable, so an absent key and a JSON null both leave it null.
 */
@JsonClass(generateAdapter = true)
data class OfferReportProblemResultItemEntity(
    @Json(name = "message") val message: String?
)
