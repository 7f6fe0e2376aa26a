package app.ui.components

import androidx.compose.material3.ButtonColors

/**
 * Only the two resources and onClick are required. enabled defaults to true and colors defaults to
 * null.
 */
data class HomeButtonData(
    val titleRes: Int,
    val iconRes: Int,
    val enabled: Boolean = true,
    val colors: ButtonColors? = null,
    val onClick: () -> Unit
)
