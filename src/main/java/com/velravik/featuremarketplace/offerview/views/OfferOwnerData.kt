/*
 * Parcelable snapshot of an offer owner's profile, rendered by OfferOwnerView.setupData.
 * lastSeenTimestamp is in seconds, since the view multiplies it by 1000 before comparing it with
 * current milliseconds.
 */
package com.velravik.featuremarketplace.offerview.views

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import offerowner.OfferOwnerType

@Keep
@Parcelize
data class OfferOwnerData(
    val userName: String,
    val avatarUrl: String,
    val country: String,
    val lastSeenTimestamp: Long,
    val feedbackPositive: Int,
    val feedbackNegative: Int,
    val isOnline: Boolean,
    val labels: List<String>,
    val lastSeenMessage: String,
    var offerOwnerType: OfferOwnerType
) : Parcelable
