package app.ui4

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A padding that animates to [imeVisible] while the soft keyboard is open, else to [imeHidden]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun rememberKeyboardPadding(imeHidden: Dp = 0.dp, imeVisible: Dp = 0.dp): State<Dp> =
    animateDpAsState(if (WindowInsets.isImeVisible) imeVisible else imeHidden, label = "keyboardPadding")
