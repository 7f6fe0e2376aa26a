/*
 * Holds the nullable "required" and "value" flags, both null by default, and toPrimitive maps them
 * to the domain model, reading each missing flag as false.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.domain.TwoFaRequirementValuesDomainModel

@JsonClass(generateAdapter = true)
data class TwoFaRequirementValuesEntity(
    @Json(name = "required")
    val required: Boolean? = null,
    @Json(name = "value")
    val value: Boolean? = null) {

    fun toPrimitive(): TwoFaRequirementValuesDomainModel {
        return TwoFaRequirementValuesDomainModel(required ?: false, value ?: false)
    }
}
