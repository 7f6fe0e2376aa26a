package com.velravik.domain.features.mandatorykyccheck

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Description: class that holds limit data of the next KYC level
 */
@Keep
data class KycLevelNextLimit(
    val currencyCode: String = "",
    val amount: Double = 0.0
) : Serializable
