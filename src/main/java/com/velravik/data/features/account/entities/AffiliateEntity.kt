package com.velravik.data.features.account.entities

import app.json.Json
import app.json.JsonClass

/**
 * Both fields are optional, and missing keys fall back to null defaults.
 */
@JsonClass(generateAdapter = true)
data class AffiliateEntity(
        @Json(name = "code")
        val code: String? = null,

        @Json(name = "url")
        val url: String? = null
)
