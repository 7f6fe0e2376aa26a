/*
 * Event that carries the text field's new value to the cancel screen.
 */
package tradecancel

import androidx.compose.ui.text.input.TextFieldValue

data class InputChanged(val input: TextFieldValue): WalletEvent
