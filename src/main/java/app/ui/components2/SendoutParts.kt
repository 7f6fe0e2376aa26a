package app.ui.components2

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.unit.sp
import theme.LocalAppColors

/** The send-out amount as a large decimal input; onValueChange gets the whole new text. */
@Composable
fun AmountTextField(amount: TextFieldValue, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean) {
    BasicTextField(
        value = amount,
        onValueChange = { onValueChange(it.text) },
        modifier = modifier.width(IntrinsicSize.Min),
        enabled = enabled,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        textStyle = TextStyle(color = LocalAppColors.current.text.primary, fontSize = 32.sp, fontWeight = FontWeight.Bold)
    )
}

/** The countdown's button form: its action can be pressed only once the countdown has expired. */
@Composable
fun LabeledButton(text: String, onClick: () -> Unit, expired: Boolean) {
    TextButton(onClick = onClick, enabled = expired) { Text(text) }
}

/**
 * The countdown's label form: ComposeWidgets.renderLabel, enabled once expired, with elevation as
 * its height (the slot named width); icon, border, minimum width, shape, icon size, interaction and
 * padding keep their defaults.
 */
@Composable
fun renderLabel(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    expired: Boolean,
    checked: Boolean,
    elevation: Float,
    colors: ButtonColors
) {
    ComposeWidgets.renderLabel(
        text, onClick, modifier, null, expired, checked, null, elevation, 0f, null, null, colors, null, null,
        currentComposer, 0, 0, 0x3748,
    )
}
