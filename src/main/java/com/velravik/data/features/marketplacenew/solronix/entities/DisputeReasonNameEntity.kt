/*
 * Holds a dispute reason's original and localized text, both required; DataEntity contributes the
 * optional message, title and error fields.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class DisputeReasonNameEntity(
    @Json(name = "original") val original: String,
    @Json(name = "localized") val localized: String
) : DataEntity()
