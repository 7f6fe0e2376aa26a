/*
 * Response wrapper whose required, non-null data holds the item, while status, timestamp and
 * errorCode come from ResponseEntity.
 */
package com.velravik.data.features.marketplacenew.offerreport.entity

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferReportProblemResultRequestEntity(
    @Json(name = "data") val data: OfferReportProblemResultItemEntity
) : ResponseEntity()
