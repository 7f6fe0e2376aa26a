/*
 * Lists KYC verification types grouped as passed, allowed and next, each list nullable and
 * defaulting to null, for decoding by its generated Moshi adapter.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class VerificationStatusDataEntity constructor(
    @Json(name = "passed") val passed: List<KycVerificationTypeEntity>? = null,
    @Json(name = "allowed") val allowed: List<KycVerificationTypeEntity>? = null,
    @Json(name = "next") val next: List<KycVerificationTypeEntity>? = null
) : DataEntity()
