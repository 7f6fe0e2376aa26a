@file:JvmName("AmountInputKt")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.uistate.CryptoAddress

/** AmountField under the parameter names that the password screens use: [label] is its caption. */
@Composable
fun AmountInput(
    state: CryptoAddress,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    focusRequester: FocusRequester = FocusRequester()
) {
    AmountField(
        address = state,
        onValueChange = onValueChange,
        modifier = modifier,
        caption = label,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        focusRequester = focusRequester
    )
}
