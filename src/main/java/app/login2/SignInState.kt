/*
 * UI state of the sign-in screen: both input field states, whether sign-in is enabled, and the
 * result state.
 */
package app.login2

import app.convert.state.ConvertState
import mvi.UiState
import app.uistate.CryptoAddress

data class SignInState(
    val usernameFieldState: CryptoAddress,
    val passwordFieldState: CryptoAddress,
    val signInEnabled: Boolean,
    val resultState: ConvertState,
) : UiState
