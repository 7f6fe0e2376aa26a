package app.ui4

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.uistate.CryptoAddress

/** The one-line field under the names the phone entry screen passes: [value], [placeholder], [onValueChanged]. */
@Composable
fun AmountField(
    value: CryptoAddress,
    placeholder: String,
    isEnabled: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    modifier: Modifier,
    onValueChanged: (String) -> Unit,
    leadingIcon: (@Composable () -> Unit)?,
) = AmountField(
    address = value,
    onValueChange = onValueChanged,
    modifier = modifier,
    placeholder = { Text(placeholder) },
    isEnabled = isEnabled,
    leadingIcon = leadingIcon,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = true,
)
