/*
 * Stand-in under the renamed name app.draw.ColorValue (Compose's Color, a value class). Java code
 * cannot box a packed colour or call Color's mangled members, so it reaches the real Color through
 * these. Kotlin code can name the real class instead (import androidx.compose.ui.graphics.Color).
 */
package app.draw

import androidx.compose.ui.graphics.Color

object ColorValue {
    /** Color.Unspecified, packed: the colour left to the component's default. */
    @JvmField
    val Default: Long = Color.Unspecified.value.toLong()

    /** Color.Transparent, packed. */
    @JvmField
    val Transparent: Long = Color.Transparent.value.toLong()

    /** The boxed Color of a packed colour, for a CompositionLocal or a generic slot. */
    @JvmStatic
    fun box(value: Long): Any = Color(value.toULong())

    /** Color.copy(alpha): the packed colour with the given alpha. */
    @JvmStatic
    fun withAlpha(value: Long, alpha: Float): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()

    /** Color.alpha of a packed colour. */
    @JvmStatic
    fun alpha(value: Long): Float = Color(value.toULong()).alpha

    /** Color.copy(alpha), as the alpha modulation calls it. */
    @JvmStatic
    fun copyWithAlpha(value: Long, alpha: Float): Long = withAlpha(value, alpha)

    /** Color equality of two packed colours. */
    @JvmStatic
    fun isSameColor(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** Color's class-wide stability flag, read by the compiled data classes' hashCode before they hash. */
    @JvmField
    val hashSeed: Int = 0

    /** Color.toString of a packed colour. */
    @JvmStatic
    fun toColorString(value: Long): String = Color(value.toULong()).toString()
}
