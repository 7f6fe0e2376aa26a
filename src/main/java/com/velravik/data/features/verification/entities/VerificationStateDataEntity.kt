/*
 * Holds the state of one verification step as read from JSON. Every field is nullable and defaults
 * to null, and the JSON keys rejectReason and triesLeft map to differently named properties.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class VerificationStateDataEntity constructor(
    @Json(name = "status") val status: Int? = null,
    @Json(name = "rejectReason") val rejectReasons: List<String>? = null,
    @Json(name = "forced") val forced: Boolean? = null,
    @Json(name = "allowed") val allowed: Boolean? = null,
    @Json(name = "triesLeft") val attemptsLeft: Int? = null
) : DataEntity()
