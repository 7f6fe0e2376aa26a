package screens

import androidx.compose.runtime.Composable
import app.createaccount.CreatePasswordState
import app.createaccount.PasswordEffect
import app.ui.components2.SettingsScreen

/** The sign-up password step: the password screen, its actions sent to the registration view model. */
@Composable
fun CreatePasswordContent(state: CreatePasswordState, sendIntent: (PasswordEffect) -> Unit) {
    SettingsScreen(password = state, onEvent = sendIntent)
}
