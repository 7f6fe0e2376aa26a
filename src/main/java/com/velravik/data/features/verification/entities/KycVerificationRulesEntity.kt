package com.velravik.data.features.verification.entities

import app.json.Json
import app.json.JsonClass

/**
 * Each list defaults to null; an absent key never yields an empty list.
 */
@JsonClass(generateAdapter = true)
data class KycVerificationRulesEntity(
    @Json(name = "passed") val passed: List<KycVerificationTypeEntity>? = null,
    @Json(name = "allowed") val allowed: List<KycVerificationTypeEntity>? = null,
    @Json(name = "next") val next: List<KycVerificationTypeEntity>? = null
)
