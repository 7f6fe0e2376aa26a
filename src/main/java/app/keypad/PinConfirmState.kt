package app.keypad

import mvi.UiState

/**
 * Both fields have defaults, so the no-argument instance is the cleared initial state.
 */
data class PinConfirmState(
    val pin: String = "",
    val pinCodesDoNotMatchError: Boolean = false,
) : UiState
