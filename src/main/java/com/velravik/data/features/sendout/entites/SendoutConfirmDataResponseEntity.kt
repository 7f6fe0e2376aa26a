/*
 * Moshi decodes this data class through its adapter; success defaults to false, and limits and
 * next default to new instances but can still hold null when the JSON sends null.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity
import app.core3.DomainModel

@JsonClass(generateAdapter = true)
data class SendoutConfirmDataResponseEntity(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "limits") val limits: SendoutConfirmLimitsEntity? = SendoutConfirmLimitsEntity(),
    @Json(name = "next") val next: SendoutConfirmNextLevelEntity? = SendoutConfirmNextLevelEntity()
) : DataEntity(), DomainModel
