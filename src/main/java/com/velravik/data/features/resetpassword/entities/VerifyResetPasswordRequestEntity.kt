/*
 * Request body for reset-password verification with a captcha: a required email plus three
 * nullable geetest fields, each mapped to a snake_case JSON key.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyResetPasswordRequestEntity(

    @Json(name = "email")
    val email: String,

    @Json(name = "geetest_challenge")
    val geetestChallenge: String?,

    @Json(name = "geetest_seccode")
    val geetestSeccode: String?,

    @Json(name = "geetest_validate")
    val geetestValidate: String?
)
