/*
 * Immutable UI state for the PIN unlock screen: the entered PIN, its validation, loading,
 * attempts, dialog and biometric flags.
 */
package app.pin

import app.convert.state.BaseParcelable
import mvi.UiState

data class PinUnlockState(
    val pin: String,
    val pinInvalid: Boolean,
    val loadingStatus: BaseParcelable,
    val attemptsLeft: Int?,
    val showForgotPinDialog: Boolean,
    val canAuthenticateWithBiometrics: Boolean,
    val fingerprintButtonVisible: Boolean,
) : UiState
