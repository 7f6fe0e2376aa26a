/*
 * Describes one Lightning deposit invoice: its ids, owner, fiat and crypto amounts as strings,
 * memo, provider and status, with creation, expiry and last-update times as ZonedDateTime.
 */
package com.velravik.domain.features.lightning.models

import android.os.Parcelable
import androidx.annotation.Keep
import app.core3.DomainModel
import java.io.Serializable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import lightning.Entity

/**
 * Only failureReason may be null, and status is kept both as text and as the numeric statusId.
 */
@Keep
@Parcelize
data class LightningDepositDomainModel(
    val id: Long,
    val invoiceId: String,
    val accountId: Long,
    val userUid: String,
    val fiatAmount: String,
    val cryptoAmount: String,
    val createdAt: ZonedDateTime,
    val expiresAt: ZonedDateTime,
    val lastUpdatedAt: ZonedDateTime,
    val memo: String,
    val providerId: Int,
    val status: String,
    val statusId: Int,
    val failureReason: String?
): Parcelable, DomainModel, Entity, Serializable
