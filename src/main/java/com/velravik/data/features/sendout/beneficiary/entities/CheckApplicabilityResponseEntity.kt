/*
 * Moshi model for an applicability check result; isApplied is nullable, so the body may omit it.
 */
package com.velravik.data.features.sendout.beneficiary.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckApplicabilityResponseEntity(
    @Json(name = "isApplied")
    val isApplied: Boolean?
) : DataEntity()
