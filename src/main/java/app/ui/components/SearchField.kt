package app.ui.components

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.uistate.CryptoAddress
import theme.LocalAppColors

/**
 * A one-line search field showing [query]'s text, with [placeholder] while it is empty; each edit
 * goes to [onQueryChange]. [focusRequester] lets the screen move the focus to it or away.
 */
@Composable
fun SearchField(
    query: CryptoAddress,
    onQueryChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = FocusRequester(),
) {
    val colors = LocalAppColors.current
    OutlinedTextField(
        value = query.value,
        onValueChange = onQueryChange,
        modifier = modifier.fillMaxWidth().focusRequester(focusRequester),
        placeholder = { Text(placeholder, color = colors.text.hint) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null, tint = colors.text.secondary) },
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    )
}

/** True while the soft keyboard is open, when a bottom bar drops its top padding. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberBottomBarCompactState(): State<Boolean> = rememberUpdatedState(WindowInsets.isImeVisible)
