/*
 * Moshi-mapped Lightning error body with optional message, code, attributes and an errorCode key
 * stored as generalErrorCode, each null when absent.
 */
package com.velravik.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LightningErrorResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "attributes") val attributes: LightningErrorAttributesResponse? = null,
    @Json(name = "errorCode") val generalErrorCode: Int? = null
)
