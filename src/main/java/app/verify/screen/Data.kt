/*
 * Holds screen title, subtitle, icon and button resources, a tint and a click action.
 */
package app.verify.screen

import androidx.compose.ui.graphics.Color as ColorValue

data class Data(
  val titleRes: Int,
  val subtitleRes: Int,
  val iconRes: Int,
  val iconTint: ColorValue,
  val buttonRes: Int,
  val buttonCallback: () -> Unit
)
