/*
 * Twelve required fields: five strings including ledgerSendoutAt, two ZonedDateTime timestamps,
 * three Long ids and two Int ids.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class LightningSendoutResponseEntity(
  val amount: String,
  val createdAt: ZonedDateTime,
  val feeAmount: String,
  val id: Long,
  val invoiceId: String,
  val lastUpdatedAt: ZonedDateTime,
  val memo: String,
  val providerId: Int,
  val receiverAccountId: Long,
  val senderAccountId: Long,
  val statusId: Int,
  val ledgerSendoutAt: String
)
