package tradecancel

import androidx.compose.ui.text.input.TextFieldValue
import mvi.UiState

/**
 * isButtonEnabled is derived and is true only while the input text equals confirmPhrase.
 */
data class TradeCancelState(
    val input: TextFieldValue,
    val confirmPhrase: String,
    val isButtonEnabled: Boolean,
    val isLoading: Boolean
) : UiState {
    /** The top bar's close action hides while the cancel request runs. */
    val showAction: Boolean get() = !isLoading
}
