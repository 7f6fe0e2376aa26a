package com.velravik.data.features.marketplacenew.solronix.entities

import app.json.Json
import app.json.JsonClass

/**
 * code defaults to null, so an empty object {} still decodes.
 */
@JsonClass(generateAdapter = true)
data class ReleaseCryptoRequestEntity(
    @Json(name = "code") val code: String? = null
)
