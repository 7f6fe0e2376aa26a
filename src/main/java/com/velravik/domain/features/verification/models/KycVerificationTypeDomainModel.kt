/*
 * Describes one verification level by pairing its type and status enums with reject reasons, an
 * attempt count and a limit.
 */
package com.velravik.domain.features.verification.models

import android.os.Parcelable

import androidx.annotation.Keep

import app.core3.DomainModel

import com.velravik.domain.features.mandatorykyccheck.KycLevelOptionState

import kotlinx.parcelize.Parcelize

/**
 * Only optionState is mutable, and it falls back to None when omitted at construction.
 */
@Keep
@Parcelize
data class KycVerificationTypeDomainModel(
    val type: KycLevelType,
    val status: KycLevelStatus,
    val rejectReasons: List<String>,
    val attempts: Int,
    var optionState: KycLevelOptionState = KycLevelOptionState.None,
    val limit: KycVerificationLimitDomainModel
) : DomainModel, Parcelable
