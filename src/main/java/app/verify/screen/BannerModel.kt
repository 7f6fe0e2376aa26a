package app.verify.screen

import androidx.compose.ui.graphics.Color

/** A banner's content: its icon and tint, its title and subtitle, and its button with the button's action. */
data class BannerModel(
    val titleRes: Int,
    val subtitleRes: Int,
    val iconRes: Int,
    val iconTint: Color,
    val buttonRes: Int,
    val buttonCallback: () -> Unit,
)
