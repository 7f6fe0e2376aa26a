/*
 * Parcelable onboarding argument carrying only whether the user is the buyer.
 */
package com.velravik.features.solronix.onboarding.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TradeOnboardingArgs(
    val isBuyer: Boolean
) : Parcelable
