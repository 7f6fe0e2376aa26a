/*
 * Navigation arguments for trade feedback, parcelable so they can travel in a bundle, and kept by
 * @Keep.
 */
package com.velravik.features.solronix.feedback.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.feedback.polarity.FeedbackPolarity

@Keep
@Parcelize
data class TradeFeedbackArgs(
    val tradeId: String,
    val partnerUsername: String,
    val partnerIsOnline: Boolean,
    val feedbackType: FeedbackPolarity,
    val isBuyer: Boolean
) : Parcelable
