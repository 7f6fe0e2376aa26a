/*
 * Pairs a Lightning amount, kept as a string rather than a number, with its currency code, and can
 * be parcelled or serialized.
 */
package com.velravik.domain.features.lightning.models

import android.os.Parcelable
import androidx.annotation.Keep
import app.core3.DomainModel
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LightningAmountDomainModel(
    val amount: String,
    val currencyCode: String
): DomainModel, Parcelable, Serializable
