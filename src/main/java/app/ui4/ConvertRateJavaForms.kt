@file:JvmName("ConvertRateComposablesKt")

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** SpacerBox in the form its restart lambda calls from Java: the colour as a packed long. */
@Composable
@JvmName("SpacerBox")
fun spacerBoxPacked(value: Float, color: Long, modifier: Modifier) {
    SpacerBox(value, Color(color.toULong()), modifier)
}
