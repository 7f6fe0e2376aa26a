/*
 * Address validation result with nullable external and valid flags; an absent key and an explicit
 * null both give null.
 */
package com.velravik.data.features.sendout.entites

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendoutAddressValidationDataEntity(
    @Json(name = "external") val external: Boolean? = null,
    @Json(name = "valid") val valid: Boolean? = null
) : DataEntity()
