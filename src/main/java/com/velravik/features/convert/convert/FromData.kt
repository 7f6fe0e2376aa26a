/*
 * Holds the source side of the convert screen in the form ConvertCryptoState shows it, with the
 * amount as editable text beside its fiat value, balance, limits and the names of broken limits.
 * EMPTY supplies the starting values taken by the view model's flows and saved-state defaults.
 */
package com.velravik.features.convert.convert

import androidx.compose.ui.text.input.TextFieldValue
import com.velravik.domain.features.wallet.CryptoCurrency

data class FromData(
    val fromCrypto: CryptoCurrency,
    val fromAmount: TextFieldValue,
    val fromAmountFiat: String,
    val fromAmountFiatCurrency: String,
    val fromBalance: Balance,
    val fromLimits: Limits,
    val fromErrors: Set<String>,
) {
    companion object {
        val EMPTY =
            FromData(
                fromCrypto = CryptoCurrency.UNKNOWN,
                fromAmount = TextFieldValue(""),
                fromAmountFiat = "",
                fromAmountFiatCurrency = "",
                fromBalance = Balance.EMPTY,
                fromLimits = Limits.EMPTY,
                fromErrors = emptySet(),
            )
    }
}
