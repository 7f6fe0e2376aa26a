/*
 * Holds what remains of a send-out limit: fiat and crypto amounts as text, plus a whole-number
 * percent.
 */
package com.velravik.featurewallet.sendout.confirmation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SendoutConfirmLimitsLeft(
    val fiatAmount: String,
    val cryptoAmount: String,
    val percent: Int,
) : Parcelable
