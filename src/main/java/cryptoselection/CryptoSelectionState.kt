package cryptoselection

import androidx.compose.ui.text.input.TextFieldValue

/** The crypto currency field's text (a code or name the user types). */
data class CryptoSelectionState(val cryptoCurrency: TextFieldValue)
