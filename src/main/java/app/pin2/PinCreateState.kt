/*
 * Immutable UI state holding the PIN digits entered so far.
 */
package app.pin2

import mvi.UiState

data class PinCreateState(val pin: String) : UiState
