package util

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.components2.PrimaryTextButton

/** A card's text action: the app's text button at the given height, without padding around its text. */
@Composable
fun TextActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground),
    enabled: Boolean = true,
    height: Dp = ButtonDefaults.MinHeight,
) = PrimaryTextButton(text, onClick, modifier, enabled, minHeight = height, colors = colors, contentPadding = ButtonDefaults.TextButtonContentPadding)
