package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.components2.PrimaryTextButton

/**
 * The app's main button (PrimaryTextButton) under the name the screens call; height fixes its height,
 * minWidth and contentPadding size it as PrimaryTextButton's do.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    height: Dp = Dp.Unspecified,
    minWidth: Dp = ButtonDefaults.MinWidth,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) = PrimaryTextButton(
    text, onClick,
    if (height == Dp.Unspecified) modifier else modifier.height(height),
    enabled,
    minWidth = minWidth,
    contentPadding = contentPadding,
    isLoading = isLoading,
)

/** The app's main button with its own [content] (a label row) instead of a text. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = Button(onClick = onClick, modifier = modifier, content = content)
