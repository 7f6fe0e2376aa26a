/*
 * Holds the source and target currencies of a conversion, their amounts and the rate as strings,
 * so it can be passed in a Bundle.
 */
package com.velravik.features.convert.success.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velravik.domain.features.wallet.CryptoCurrency

@Keep
@kotlinx.parcelize.Parcelize
data class ConvertSuccessArgs(
        val fromCrypto: CryptoCurrency,
        val fromAmount: String,
        val toCrypto: CryptoCurrency,
        val toAmount: String,
        val rate: String,
) : Parcelable
