package com.velravik.data.features.marketplacenew.solronix.entities

import app.json.Json
import app.json.JsonClass

/**
 * All three fields are required strings, so a missing key or a JSON null fails parsing.
 */
@JsonClass(generateAdapter = true)
internal data class Author(
    @Json(name = "avatarUrl") val avatarUrl: String,
    @Json(name = "externalId") val externalId: String,
    @Json(name = "userName") val userName: String
)
