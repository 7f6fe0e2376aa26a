package com.velravik.domain.features.mandatorykyccheck

import androidx.annotation.Keep

import com.velravik.domain.features.verification.models.KycLevelStatus
import com.velravik.domain.features.verification.models.KycLevelType

import java.io.Serializable

/**
 * Description: class that holds KYC level data
 */
@Keep
data class KycLevelCheckModel(
    val type: KycLevelType = KycLevelType.NONE,
    val status: KycLevelStatus = KycLevelStatus.UNKNOWN,
    val attempts: Int? = null,
    val rejectReasons: List<String> = emptyList(),
    val optionState: KycLevelOptionState = KycLevelOptionState.None,
    val limit: KycLevelNextLimit = KycLevelNextLimit()
) : Serializable
