/*
 * Request body pairing an optional phoneNumber with an optional code, both sent as JSON strings.
 */
package com.velravik.data.features.phonenumber.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPhoneRequestEntity(
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "code") val code: String? = null
)
