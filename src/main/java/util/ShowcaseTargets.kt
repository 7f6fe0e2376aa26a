package util

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.anchorTarget

/**
 * The spotlight target modifier for code that holds plain floats (Dp is a value class, so Java
 * cannot call [anchorTarget] itself): bit 1 of [mask] leaves the vertical inner padding at its
 * default, bit 2 the horizontal one, bit 3 the shape.
 */
object ShowcaseTargets {
    @JvmStatic
    fun target(modifier: Modifier, key: String, vertical: Float, horizontal: Float, mask: Int): Modifier =
        modifier.anchorTarget(
            key,
            offsetY = if (mask and 2 != 0) 0.dp else vertical.dp,
            offsetX = if (mask and 4 != 0) 0.dp else horizontal.dp,
        )
}
