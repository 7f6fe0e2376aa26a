package com.velravik.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

/**
 * The JSON key geetest_token maps to captchaToken. Every field defaults to null when its key is
 * absent.
 */
@JsonClass(generateAdapter = true)
data class HttpErrorDataResponse(
    @Json(name = "twoFactorType") val twoFactorType: String? = null,
    @Json(name = "geetest_token") val captchaToken: String? = null,
    @Json(name = "accessToken") val accessToken: String? = null,
    @Json(name = "refreshToken") val refreshToken: String? = null
): DataEntity() {
    /** The error's text, shown to the user. */
    @Json(name = "details") var details: String? = null

    /** What changed, for an offer that changed while it was being taken. */
    @Json(name = "extra") var extra: String? = null
}
