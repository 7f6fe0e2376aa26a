/*
 * Stand-in under the renamed name z0.P1_2 (material3's TopAppBarColors.copy, whose JVM name is
 * mangled because it takes Color values): the bar's colours with a new container colour and a new
 * colour for the container once content scrolls under it.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package z0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.ui.graphics.Color

object P1_2 {
    /** colors.copy(containerColor = containerColor, scrolledContainerColor = scrolledContainerColor). */
    @JvmStatic
    fun a(colors: TopAppBarColors, containerColor: Color, scrolledContainerColor: Color): TopAppBarColors =
        colors.copy(containerColor = containerColor, scrolledContainerColor = scrolledContainerColor)
}
