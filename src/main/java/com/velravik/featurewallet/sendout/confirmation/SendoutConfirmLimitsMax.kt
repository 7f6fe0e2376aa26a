/*
 * Holds the maximum send-out limit as fiat and crypto amounts, both kept as unparsed strings.
 */
package com.velravik.featurewallet.sendout.confirmation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SendoutConfirmLimitsMax(
    val fiatAmount: String,
    val cryptoAmount: String,
) : Parcelable
