/*
 * Holds an offer owner's profile parsed from JSON; every field is nullable, so a missing or null
 * key leaves it null rather than failing.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class OfferOwnerEntity(

  @Json(name = "username")
  val username: String?,

  @Json(name = "feedback")
  val feedback: OfferFeedbackEntity?,

  @Json(name = "isOnline")
  val isOnline: Boolean?,

  @Json(name = "lastSeen")
  val lastSeen: Long?,

  @Json(name = "lastSeenString")
  val lastSeenString: String?,

  @Json(name = "totalTrades")
  val totalTrades: Long?

) : DataEntity()
