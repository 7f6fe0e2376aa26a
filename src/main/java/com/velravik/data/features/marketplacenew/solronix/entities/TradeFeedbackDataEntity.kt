/*
 * Describes one piece of trade feedback: the author's and receiver's names and uuids, a message,
 * an optional reply, an integer rating, offer and trade hashes, and the creation time as a string.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradeFeedbackDataEntity(
    @Json(name = "author_username")
    val authorUsername: String,
    @Json(name = "author_uuid")
    val authorUuid: String,
    @Json(name = "receiver_username")
    val receiverUsername: String,
    @Json(name = "receiver_uuid")
    val receiverUuid: String,
    val message: String,
    val replyMessage: String?,
    val rating: Int,
    @Json(name = "offer_hash")
    val offerHash: String,
    @Json(name = "trade_hash")
    val tradeHash: String,
    @Json(name = "created_at")
    val createdAt: String
)
