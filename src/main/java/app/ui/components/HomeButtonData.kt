/*
 * Holds a home button's title and icon resource ids, enabled flag (default true), optional colors
 * and click action.
 */
package app.ui.components

import androidx.compose.material3.ButtonColors

data class HomeButtonData(
    @JvmField
    val titleRes: Int,
    @JvmField
    val iconRes: Int,
    val enabled: Boolean = true,
    @JvmField
    val colors: ButtonColors? = null,
    @JvmField
    val onClick: () -> Unit
)
