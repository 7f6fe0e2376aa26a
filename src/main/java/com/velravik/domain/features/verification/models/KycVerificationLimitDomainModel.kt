/*
 * Holds a verification limit as a currency code with a Double amount, parcelable between Android
 * components.
 */
package com.velravik.domain.features.verification.models

import android.os.Parcelable

import androidx.annotation.Keep

import app.core3.DomainModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class KycVerificationLimitDomainModel(
    val currencyCode: String,
    val amount: Double
) : DomainModel, Parcelable
