@file:JvmName("ButtonColorsKt")

package app.ui.styles

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.theme.ComponentStyles

/** The theme's primary button colours (enabled and disabled pairs). */
@Composable
fun primaryButtonColors(): ButtonColors = ComponentStyles.primaryColors(currentComposer)

/** The theme's secondary button colours, with the shared disabled pair. */
@Composable
fun secondaryButtonColors(): ButtonColors = ComponentStyles.secondaryColors(currentComposer)
