/*
 * Parcelable arguments: a required from-currency code, an optional to-code (null by default) and a
 * string map (empty by default).
 */
package com.velravik.featurewallet.hedging.convert

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HedgingArgsData(
    val selectedFromCurrencyCode: String,
    val selectedToCurrencyCode: String? = null,
    val balances: Map<String, String> = emptyMap()
) : Parcelable
