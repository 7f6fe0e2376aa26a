/*
 * Data payload carrying the "allowed" flag and a KycVerificationRulesEntity read from the "rules"
 * key, whose property is named verificationRules; both default to null.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class KycVerificationActionDataEntity(
    @Json(name = "allowed")
    val allowed: Boolean? = null,
    @Json(name = "rules")
    val verificationRules: KycVerificationRulesEntity? = null
) : DataEntity()
