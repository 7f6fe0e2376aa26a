/*
 * Groups input currency, raw text-field amount, converted amount text, and a crypto address.
 */
package feature.sendout.validation

import androidx.compose.ui.text.input.TextFieldValue as Amount
import app.previews.CurrencyType
import app.uistate.CryptoAddress

data class RecipientValidationData(
    val inputCurrency: CurrencyType,
    val amount: Amount,
    val convertedAmount: String,
    val address: CryptoAddress
)
