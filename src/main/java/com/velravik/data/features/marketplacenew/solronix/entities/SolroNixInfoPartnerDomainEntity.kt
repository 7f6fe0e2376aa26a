/*
 * Immutable, Serializable partner profile in which avatar, username and isOnline are non-null,
 * while the last-seen fields and the positive and negative counts may be null.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core3.DomainModel
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SolroNixInfoPartnerDomainEntity(
    @Json(name = "avatar") val avatar: String,
    @Json(name = "username") val username: String,
    @Json(name = "lastSeenMessage") val lastSeenMessage: String?,
    @Json(name = "lastSeenTimestamp") val lastSeenTimestamp: Long?,
    @Json(name = "isOnline") val isOnline: Boolean,
    @Json(name = "positive") val positive: Long?,
    @Json(name = "negative") val negative: Long?
) : DomainModel, Serializable
