/*
 * Parcelable list data for a payment method, or for a payment method group when isGroup is true,
 * with the best offer's price and margin held as strings.
 */
package com.velravik.featuremarketplace.offersearch

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * isPopularGroup and isSelected are vars, so they can change after creation, yet they still count
 * in equals and hashCode.
 */
@Keep
@Parcelize
data class PaymentMethodViewData(
    val paymentActionType: Int,
    val paymentMethodId: Long,
    val paymentMethodName: String,
    val paymentMethodSlug: String,
    val paymentMethodGroupId: Long,
    val paymentMethodGroupName: String,
    val paymentMethodGroupSlug: String,
    val bestOfferPrice: String,
    val bestOfferMargin: String,
    val isGroup: Boolean = false,
    val paymentMethodsCount: Int = 0,
    val paymentMethodSearchText: String = "",
    var isPopularGroup: Boolean = false,
    var isSelected: Boolean = false,
) : Parcelable
