/*
 * Carries the login body sent as JSON: username and password are required, while the two-factor
 * code and the three geetest values may be null.
 */
package com.velravik.data.features.onboarding.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginRequestEntity(
    @Json(name = "username")
    val username: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "code")
    val twoFactorCode: String?,
    @Json(name = "geetest_challenge")
    val geetestChallenge: String?,
    @Json(name = "geetest_seccode")
    val geetestSecCode: String?,
    @Json(name = "geetest_validate")
    val geetestValidate: String?
)
