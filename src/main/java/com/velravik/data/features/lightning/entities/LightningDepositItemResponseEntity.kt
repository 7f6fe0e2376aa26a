/*
 * Describes one deposit entry with its timestamps as ZonedDateTime; every field is required except
 * failureReason, which defaults to null.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * A plain class rather than a data class, so it has no generated equals or copy.
 */
@JsonClass(generateAdapter = true)
class LightningDepositItemResponseEntity(
  val id: Long,
  val invoiceId: String,
  val accountId: Long,
  @Json(name = "userUId") val userUid: String,
  val fiatAmount: String,
  val cryptoAmount: String,
  val createdAt: ZonedDateTime,
  val expiresAt: ZonedDateTime,
  val lastUpdatedAt: ZonedDateTime,
  val memo: String,
  val providerId: Int,
  val status: String,
  val statusId: Int,
  val failureReason: String? = null
)
