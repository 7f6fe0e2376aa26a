package app.ui.components2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import shapes.ButtonShape

/** The app's text button: a filled button with one line of text, or a spinner while loading, at least minWidth by minHeight. */
@Composable
fun PrimaryTextButton(
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    border: BorderStroke? = null,
    minWidth: Dp = ButtonDefaults.MinWidth,
    minHeight: Dp = ButtonDefaults.MinHeight,
    shape: Shape = ButtonShape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    interactionSource: MutableInteractionSource? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    isLoading: Boolean = false,
) {
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth, minHeight),
        enabled = enabled && !isLoading,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
    ) {
        if (isLoading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text(value)
    }
}

/** PrimaryTextButton under the name and parameter names that the sections call it by. */
@Composable
fun ButtonLayout(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enable: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
) = PrimaryTextButton(text, onClick, modifier, enabled = enable, colors = colors)

/** The outlined button at least [minHeight] dp high, in [colors], as the trade's panes call it. */
@Composable
fun OutlinedTextButton(text: String, onClick: () -> Unit, enabled: Boolean, minHeight: Int, colors: ButtonColors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) =
    PrimaryTextButton(text, onClick, Modifier, enabled, ButtonDefaults.outlinedButtonBorder(enabled), minHeight = minHeight.dp, colors = colors)

/** The app's secondary button: outlined, with one line of text in [colors], or a spinner while loading. */
@Composable
fun OutlinedTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.onBackground),
) = PrimaryTextButton(
    text, onClick, modifier, enabled,
    border = ButtonDefaults.outlinedButtonBorder(enabled),
    colors = colors,
    isLoading = isLoading,
)
