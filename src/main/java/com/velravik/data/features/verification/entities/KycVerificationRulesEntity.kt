/*
 * Groups three optional lists of verification types under the keys passed, allowed and next; each
 * list defaults to null when absent.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycVerificationRulesEntity(
    @Json(name = "passed") val passed: List<KycVerificationTypeEntity>? = null,
    @Json(name = "allowed") val allowed: List<KycVerificationTypeEntity>? = null,
    @Json(name = "next") val next: List<KycVerificationTypeEntity>? = null
)
