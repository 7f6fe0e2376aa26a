/*
 * Describes one Lightning transaction as read from JSON: text fields, three amounts, status and
 * type enums, an integer provider id and two timestamps.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import lightning.LightningTransactionType
import lightning.TransactionStatus

/**
 * Every property is non-null, so reading JSON needs each key present; userUuid is read from and
 * written to the JSON key userUUID.
 */
@JsonClass(generateAdapter = true)
data class LightningTransactionItemResponseEntity(
    val id: String,
    val lightningInvoiceId: String,
    val lightningFailReason: String,
    val lightningMemo: String,
    val mainAmount: LightningAmountResponseEntity,
    val secondaryAmount: LightningAmountResponseEntity,
    val fee: LightningAmountResponseEntity,
    val source: String,
    val status: TransactionStatus,
    val type: LightningTransactionType,
    val providerId: Int,
    val createdAt: ZonedDateTime,
    val updatedAt: ZonedDateTime,
    @Json(name = "userUUID") val userUuid: String
)
