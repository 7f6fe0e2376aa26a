package app.keypad

import mvi.UiState

/**
 * Both fields have defaults, so the no-argument instance is the cleared initial state.
 */
data class PinConfirmState(
    val pin: String = "",
    val pinCodesDoNotMatchError: Boolean = false,
) : UiState {
    /** The digits entered so far, as the PIN indicator shows them. */
    val code: String get() = pin
}
