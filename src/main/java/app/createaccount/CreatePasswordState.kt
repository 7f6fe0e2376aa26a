/*
 * UI state of the password screen: both field states, the criteria list, whether the repeated
 * password shows, and whether the button is enabled.
 */
package app.createaccount

import mvi.UiState
import app.uistate.CryptoAddress
import password.PasswordCriterion

data class CreatePasswordState(
    val passwordFieldState: CryptoAddress,
    val repeatedPasswordFieldState: CryptoAddress,
    val passwordValidation: List<PasswordCriterion>,
    val showRepeatedPassword: Boolean,
    val buttonEnabled: Boolean
) : UiState
