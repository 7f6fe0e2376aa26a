package app.emailinput

import app.convert.state.EmailStatusUiState
import app.uistate.CryptoAddress
import mvi.UiState

/** The sign-up email step: the field with its error, whether the disclaimer shows, and the Next button's state. */
data class EmailInputUiState(
    val emailField: CryptoAddress,
    val disclaimerVisible: Boolean,
    val buttonState: EmailStatusUiState,
) : UiState
