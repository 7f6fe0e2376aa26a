/*
 * Request body with required method, code and type and an optional gaSecret, read and written by
 * RequestSetup2FATypeCodEntityJsonAdapter.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestSetup2FATypeCodEntity(
    @Json(name = "method") val method: String,
    @Json(name = "code") val code: String,
    @Json(name = "type") val type: String,
    @Json(name = "gaSecret") val gaSecret: String?
)
