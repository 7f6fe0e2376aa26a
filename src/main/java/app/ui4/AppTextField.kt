package app.ui4

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import app.uistate.CryptoAddress
import androidx.compose.material3.MaterialTheme

/**
 * A text field over a CryptoAddress: it shows the address text and its validation error's text
 * under it, and each edit hands on a copy with the new text and the same validation error.
 */
@Composable
fun AppTextField(
    value: CryptoAddress,
    onValueChange: (CryptoAddress) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    maxLines: Int = Int.MAX_VALUE,
    shape: Shape = TextFieldDefaults.shape,
    singleLine: Boolean = false,
) {
    TextField(
        value = value.value,
        onValueChange = { onValueChange(value.copy(value = it)) },
        modifier = modifier,
        enabled = enabled,
        label = label,
        placeholder = placeholder,
        trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        maxLines = maxLines,
        shape = shape,
        singleLine = singleLine,
        isError = value.err != null,
        colors = TextFieldDefaults.colors(focusedLabelColor = MaterialTheme.colorScheme.onBackground),
        supportingText = value.err?.let { err -> { Text(stringResource(err.errorRes)) } },
    )
}
