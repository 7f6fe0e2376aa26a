/*
 * Stand-in under the renamed name W0.w_2 (compose-ui-graphics' Color). Color is a value class, so
 * Java cannot call its members (mangled names) nor box and unbox it; the callers keep colours as
 * packed longs and use these members, which hand on to the real Color.
 */
package W0

import androidx.compose.ui.graphics.Color

object w_2 {
    /** Color.Black, packed. */
    @JvmField val b: Long = Color.Black.value.toLong()

    /** Color.White, packed. */
    @JvmField val c: Long = Color.White.value.toLong()

    /** Color.Transparent, packed. */
    @JvmField val f: Long = Color.Transparent.value.toLong()

    /** Color.Unspecified, packed. */
    @JvmField val g: Long = Color.Unspecified.value.toLong()

    /** Color's stability flag (stable: 0). */
    @JvmField val h: Int = 0

    /** Color.copy(alpha = alpha) of a packed colour. */
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Whether two packed colours are the same Color. */
    @JvmStatic fun c(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** Color.toString() of a packed colour. */
    @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()

    /** The boxed Color of a packed colour. */
    @JvmStatic fun box(color: Long): Any = Color(color.toULong())

    /** The packed value of a boxed Color. */
    @JvmStatic fun unbox(color: Any?): Long = (color as Color).value.toLong()

    /** A SolidColor brush of a packed colour (Java cannot call SolidColor's constructor). */
    @JvmStatic fun solidBrush(color: Long): androidx.compose.ui.graphics.Brush =
        androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
