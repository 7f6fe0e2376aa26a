/*
 * Holds the payload of a public profile response, with each property read from the JSON key of the
 * same name. It serves as both a data entity and a domain model. Because generateAdapter is true,
 * Moshi uses the adapter class named after this type in the same package to parse and write it.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.velravik.data.entity.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel

/**
 * Five properties are non-null and have no default: country, joined, languages, isTrusted and
 * isBlocked. The adapter rejects a payload that lacks any of them. When their keys are absent,
 * isOnline falls back to false and feedback to an empty feedback entity. The adapter's constructor
 * lookup and mask bits depend on this parameter order.
 */
@JsonClass(generateAdapter = true)
data class PublicProfileResponseDataEntity(
    @Json(name = "avatar") val avatar: String?,
    @Json(name = "username") val username: String?,
    @Json(name = "country") val country: String,
    @Json(name = "isOnline") val isOnline: Boolean = false,
    @Json(name = "lastSeenString") val lastSeenString: String?,
    @Json(name = "badges") val badges: List<String?>?,
    @Json(name = "labels") val labels: List<String?>?,
    @Json(name = "feedback") val feedback: PublicProfileFeedbackDataEntity = PublicProfileFeedbackDataEntity(),
    @Json(name = "tradesWithYou") val tradesWithYou: Int?,
    @Json(name = "trustedBy") val trustedBy: Int?,
    @Json(name = "blockedBy") val blockedBy: Int?,
    @Json(name = "hasBlocked") val hasBlocked: Int?,
    @Json(name = "lastSeen") val lastSeen: Long?,
    @Json(name = "bio") val bio: String?,
    @Json(name = "joined") val joined: String,
    @Json(name = "languages") val languages: List<String>,
    @Json(name = "tradeInfo") val tradeInfo: PublicProfileTradeInfoDataEntity?,
    @Json(name = "recentFeedback") val recentFeedback: List<PublicProfileRecentFeedbackEntity?>?,
    @Json(name = "trades") val trades: List<PublicProfileTradeEntity?>?,
    @Json(name = "activeOffersCount") val activeOffersCount: Int?,
    @Json(name = "activeOffers") val activeOffers: List<PublicProfileActiveOfferEntity?>?,
    @Json(name = "isTrusted") val isTrusted: Boolean,
    @Json(name = "isBlocked") val isBlocked: Boolean,

    ) : DataEntity(), DomainModel
