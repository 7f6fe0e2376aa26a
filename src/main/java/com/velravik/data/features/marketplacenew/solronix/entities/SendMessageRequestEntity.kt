/*
 * Request body carrying a single required text value under the JSON key message.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessageRequestEntity(
        @Json(name = "message")
        val message: String
)
