package designsystem

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of content such as avatars. */
enum class ContentSize(val size: Dp) { SMALL(24.dp), MEDIUM(40.dp), LARGE(64.dp) }
