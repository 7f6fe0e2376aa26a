/*
 * Wraps a Compose text-field value, imported as Amount, so it can serve as an AmountValue.
 */
package app.lightning.sendout

import androidx.compose.ui.text.input.TextFieldValue as Amount

internal data class AmountInput(val amount: Amount) : AmountValue
