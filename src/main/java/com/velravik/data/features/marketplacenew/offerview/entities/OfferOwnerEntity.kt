/*
 * Holds the offer owner's profile as read from JSON. Every property is nullable, so an absent or
 * null key can leave its property null. The annotation makes Moshi use a generated adapter.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferOwnerEntity(
        @Json(name = "avatar") val avatar: String?,
        @Json(name = "country") val country: String?,
        @Json(name = "feedback") val feedback: OfferViewFeedbackEntity?,
        @Json(name = "isOnline") val isOnline: Boolean?,
        @Json(name = "labels") val labels: List<String>?,
        @Json(name = "lastSeen") val lastSeen: Long?,
        @Json(name = "recentFeedback") val recentFeedback: List<RecentFeedbackEntity>?,
        @Json(name = "username") val username: String?,
        @Json(name = "lastSeenString") val lastSeenString: String?
)
