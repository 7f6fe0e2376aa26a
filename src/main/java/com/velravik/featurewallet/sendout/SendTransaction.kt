/*
 * Immutable, parcelable send summary: nullable address, Double amount, fee, amount and total as
 * crypto and fiat strings with their currency codes, an isAdjusted flag, and optional BIP21 label
 * and message.
 */
package com.velravik.featurewallet.sendout

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SendTransaction(
    val address: String?,
    val amountToSend: Double,
    val cryptoFee: String,
    val fiatFee: String,
    val cryptoAmount: String,
    val fiatAmount: String,
    val cryptoTotal: String,
    val fiatTotal: String,
    val cryptoCurrencyCode: String,
    val fiatCurrencyCode: String,
    val isAdjusted: Boolean,
    val bip21Label: String? = null,
    val bip21Message: String? = null
) : Parcelable
