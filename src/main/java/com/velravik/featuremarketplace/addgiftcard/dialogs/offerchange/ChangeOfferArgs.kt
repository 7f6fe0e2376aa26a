/*
 * Parcelable arguments for the offer-change dialog: a title, a description and whether a new-offer
 * button is shown, defaulting to shown.
 */
package com.velravik.featuremarketplace.addgiftcard.dialogs.offerchange

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChangeOfferArgs(
    val title: String,
    val description: String,
    val showNewOfferButton: Boolean = true,
) : Parcelable
