package app.createaccount

import mvi.UiState
import app.uistate.CryptoAddress

/**
 * buttonEnabled is stored alongside the validation list, not computed from it here.
 */
data class CreatePasswordState(
    val passwordFieldState: CryptoAddress,
    val repeatedPasswordFieldState: CryptoAddress,
    val passwordValidation: List<PasswordCheckItem>,
    val showRepeatedPassword: Boolean,
    val buttonEnabled: Boolean
) : UiState
