/*
 * Registration body sent as JSON. Email and password are required, and only affiliate has a
 * default, null, so Kotlin callers may omit it.
 */
package com.velravik.data.features.onboarding.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationRequestEntity(
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "affiliate")
    val affiliate: String? = null,
    @Json(name = "geetest_challenge")
    val geetestChallenge: String?,
    @Json(name = "geetest_seccode")
    val geetestSeccode: String?,
    @Json(name = "geetest_validate")
    val geetestValidate: String?
)
