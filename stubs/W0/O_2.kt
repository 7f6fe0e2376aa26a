/*
 * Stand-in under the renamed name W0.O_2 (compose-ui-graphics' Color facade). Color is a value
 * class, so its functions' JVM names are mangled and Java cannot call them, and Kotlin cannot
 * hand a Color on as the packed long that the callers keep; these members take and give the
 * packed value and hand on to the real functions.
 */
package W0

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object O_2 {
    /** RectangleShape. */
    @JvmField val a: Shape = RectangleShape

    /** Color(argb), packed. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /** Color.toArgb() of a packed color. */
    @JvmStatic fun E(color: Long): Int = Color(color.toULong()).toArgb()

    /** The same, for Kotlin callers that hold the colour as a Color. */
    @JvmStatic fun E(color: Color): Int = color.toArgb()

    /** The PorterDuff mode of a BlendMode's value (SrcOver where PorterDuff has none). */
    @JvmStatic fun H(blendMode: Int): PorterDuff.Mode = when (blendMode) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        else -> PorterDuff.Mode.SRC_OVER
    }
}
