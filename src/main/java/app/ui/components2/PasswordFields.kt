@file:JvmName("PasswordFields")

package app.ui.components2

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.R
import app.createaccount.CreatePasswordState
import app.createaccount.PasswordEffect
import app.createaccount.RepeatedPasswordInput
import app.ui4.AmountInput

/** A string resource, for the screens of this package. */
@Composable
fun string(id: Int): String = stringResource(id)

/** A string resource formatted with [args]. */
@Composable
fun string(id: Int, vararg args: Any): String = stringResource(id, *args)

/** ComposeWidgets.renderText (15sp text in the theme colour) for Kotlin callers. */
@Composable
fun renderText(text: String, modifier: Modifier = Modifier) {
    ComposeWidgets.renderText(text, modifier, currentComposer, 0)
}

/**
 * The repeated password field of the password screen: typing sends RepeatedPasswordInput, Done
 * closes the keyboard, and [focusRequester] lets the first field move focus here with Next.
 */
@Composable
fun renderSurface(
    password: CreatePasswordState,
    onEvent: (PasswordEffect) -> Unit,
    focusRequester: FocusRequester
) {
    val focusManager = LocalFocusManager.current
    AmountInput(
        state = password.repeatedPasswordFieldState,
        onValueChange = { onEvent(RepeatedPasswordInput(it)) },
        label = string(R.string.label_repeat_password),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        focusRequester = focusRequester
    )
}
