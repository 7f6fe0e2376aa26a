package app.ui4

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/**
 * The padding under a form's bottom button: [default] normally, [withKeyboard] while the keyboard
 * is open, animated between the two.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberBottomPadding(default: Dp, withKeyboard: Dp): State<Dp> =
    animateDpAsState(if (WindowInsets.isImeVisible) withKeyboard else default, label = "bottomPadding")
