package com.velravik.data.features.marketplacenew.solronix.entities

import app.json.Json
import app.json.JsonClass

/**
 * This is the only key, and a null or absent message makes the adapter throw.
 */
@JsonClass(generateAdapter = true)
data class SendMessageRequestEntity(
        @Json(name = "message")
        val message: String
)
