/*
 * Request body with two required non-null strings, email and type, serialized under those names.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwoFaCodeRequestEntity(
    @Json(name = "email")
    val email: String,
    @Json(name = "type")
    val type: String
)
