package com.velravik.data.features.verification.entities

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class KycVerificationActionDataEntity(
    @Json(name = "allowed")
    val allowed: Boolean? = null,
    @Json(name = "rules")
    val verificationRules: KycVerificationRulesEntity? = null
) : DataEntity()
