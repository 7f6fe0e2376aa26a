/*
 * Holds a spotlight target's layout coordinates, its vertical and horizontal inner paddings and
 * its shape.
 */
package spotlight

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Dp

internal data class SpotlightTarget(
    val coordinates: LayoutCoordinates,
    val innerVerticalPadding: Dp,
    val innerHorizontalPadding: Dp,
    val shape: Shape,
) {
    /**
     * The floats are wrapped as Dp in vertical-then-horizontal order, so of(c, 8f, 4f, s) gives
     * 8.dp vertical and 4.dp horizontal padding.
     */
    companion object {
        /** For Java callers: the paddings in dp as plain floats. */
        @JvmStatic
        fun of(coordinates: LayoutCoordinates, innerVerticalPadding: Float, innerHorizontalPadding: Float, shape: Shape) =
            SpotlightTarget(coordinates, Dp(innerVerticalPadding), Dp(innerHorizontalPadding), shape)
    }
}
