package com.velravik.data.features.sendout.beneficiary.entities

import com.velravik.data.entity.DataEntity
import app.json.Json
import app.json.JsonClass

/**
 * isApplied has no default, but its adapter reads an absent key as null.
 */
@JsonClass(generateAdapter = true)
data class CheckApplicabilityResponseEntity(
    @Json(name = "isApplied")
    val isApplied: Boolean?
) : DataEntity()
