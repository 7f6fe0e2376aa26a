package com.velravik.features.convert.convert

import androidx.compose.ui.text.input.TextFieldValue
import com.velravik.domain.features.wallet.CryptoCurrency

data class ToData(
    val toCrypto: CryptoCurrency,
    val toAmount: TextFieldValue,
    val toBalance: Balance
) {
    companion object {
        @JvmField
        val DEFAULT = ToData(
            toCrypto = CryptoCurrency.UNKNOWN,
            toAmount = TextFieldValue(""),
            toBalance = Balance.EMPTY
        )

        /** The same defaults, under the name the other sides' data use. */
        val EMPTY = DEFAULT
    }
}
