/*
 * Base type for parcelable payment method choices, each carrying a Long id.
 */
package com.velravik.features.marketplace.picker.paymentmethod.model

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
abstract class PaymentMethodData(open val id: Long) : Parcelable
