/*
 * Bundles the remaining and maximum send-out limits into one Parcelable value, and both parts are
 * required.
 */
package com.velravik.featurewallet.sendout.confirmation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SendoutConfirmLimits(
    val left: SendoutConfirmLimitsLeft,
    val max: SendoutConfirmLimitsMax,
) : Parcelable
