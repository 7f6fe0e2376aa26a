@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Stand-in under the renamed name app.draw.BackgroundColor (a facade over compose-ui graphics
 * helpers). Java cannot call Color's or BlendMode's mangled members, so it reaches them here.
 */
package app.draw

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toAndroidRect as composeToAndroidRect
import androidx.compose.ui.graphics.toArgb as composeToArgb
import androidx.compose.ui.graphics.toPorterDuffMode as composeToPorterDuffMode

object BackgroundColor {
    /** RectangleShape, under each name its callers use. */
    @JvmField
    val rectangleShape: Shape = RectangleShape

    @JvmField
    val rectangle: Shape = RectangleShape

    @JvmField
    val shape: Shape = RectangleShape

    @JvmField
    val DEFAULT: Shape = RectangleShape

    /** Color(argb), packed. */
    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

    /** Color.toArgb() of a packed colour. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).composeToArgb()

    /** The PorterDuff mode of the BlendMode with this value (5 = SrcIn). */
    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): android.graphics.PorterDuff.Mode =
        BlendMode(blendMode).composeToPorterDuffMode()

    @JvmStatic
    fun newPath(): Path = Path()

    @JvmStatic
    fun toAndroidRect(rect: Rect): android.graphics.Rect = rect.composeToAndroidRect()
}
