/*
 * Immutable snapshot of the amount field, including its selection, and of the displayed currency.
 */
package amountfilter

import androidx.compose.ui.text.input.TextFieldValue
import app.currency.ui.CurrencyDisplay
import mvi.UiState

data class AmountPickerState(
    val amount: TextFieldValue,
    val currency: CurrencyDisplay,
) : UiState
