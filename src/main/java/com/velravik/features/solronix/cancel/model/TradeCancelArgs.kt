/*
 * Carries a trade id as a Parcelable for fragment arguments.
 */
package com.velravik.features.solronix.cancel.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TradeCancelArgs(val tradeId: String) : Parcelable
