package app.ui4

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.uistate.CryptoAddress
import theme.LocalAppColors
import validation.Valid

/** The address's validation: its error, or Valid when it has none. */
val CryptoAddress.validation: Any get() = err ?: Valid

/** The outline colors of the app's text fields, from the app's palette. */
@Composable
fun appTextFieldColors(): TextFieldColors {
    val colors = LocalAppColors.current
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = colors.text.primary,
        unfocusedTextColor = colors.text.primary,
        errorTextColor = colors.text.primary,
        focusedBorderColor = colors.text.accent,
        unfocusedBorderColor = colors.text.hint,
        errorBorderColor = colors.text.error,
        cursorColor = colors.text.accent,
    )
}

/** Marks a field that has an error. */
@Composable
fun ErrorIcon() {
    Icon(Icons.Filled.Warning, contentDescription = null, tint = LocalAppColors.current.text.error)
}

/** Shows or hides a password field's text; the lock is dimmed while the text is shown. */
@Composable
fun PasswordToggle(visible: MutableState<Boolean>) {
    IconButton(onClick = { visible.value = !visible.value }) {
        Icon(
            Icons.Filled.Lock,
            contentDescription = null,
            modifier = Modifier.alpha(if (visible.value) 0.4f else 1f),
            tint = LocalAppColors.current.text.icon,
        )
    }
}

/** The message of the address's error; the hint fills a placeholder of the message, if it has one. */
@Composable
fun FieldErrorText(address: CryptoAddress, context: Context, hint: String) {
    val error = address.err ?: return
    Text(
        text = context.getString(error.errorRes, hint),
        style = TextStyle(color = LocalAppColors.current.text.error, fontSize = 12.sp, lineHeight = 16.sp),
    )
}
