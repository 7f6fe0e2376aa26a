/*
 * Chat message read from a JSON object by SendChatMessageEntityJsonAdapter. The seven non-null
 * properties must be present, while content, files, payload, securityAwareness and status may be
 * null or absent. files, payload and securityAwareness are typed Any?, so their shape is not fixed
 * here. The adapter assigns the inherited message, title and error after construction.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendChatMessageEntity(
        @Json(name = "author")
        val author: Author,
        @Json(name = "content")
        val content: String?,
        @Json(name = "files")
        val files: Any?,
        @Json(name = "id")
        val id: String,
        @Json(name = "isForModerator")
        val isForModerator: Boolean,
        @Json(name = "me")
        val me: Boolean,
        @Json(name = "payload")
        val payload: Any?,
        @Json(name = "securityAwareness")
        val securityAwareness: Any?,
        @Json(name = "status")
        val status: Int?,
        @Json(name = "timestamp")
        val timestamp: Double,
        @Json(name = "tradeHash")
        val tradeHash: String,
        @Json(name = "type")
        val type: String
) : DataEntity()
