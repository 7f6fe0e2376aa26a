/*
 * Parcelable record of one issuing country: its code, its display name and whether it is selected.
 */
package com.velravik.wallet.feature.newverification

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class IssuingCountryData(
    val isoCode: String,
    val name: String,
    val isSelected: Boolean = false
) : Parcelable
