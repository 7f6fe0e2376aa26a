/*
 * Stand-in for compose-ui-unit's Density conversions and Dp boxing, which Java cannot call (their
 * JVM names are mangled because Dp is a value class). Used by the hand-compiled composables.
 */
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object DensityCalls {
    /** with(density) { dp.roundToPx() }. */
    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

    /** with(density) { px.toDp() }, as a plain float. */
    @JvmStatic
    fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    /** Dp(value), boxed (as a nullable Dp, so that Java gets the Dp object). */
    @JvmStatic
    @JvmName("dp")
    fun dp(value: Float): Dp? = Dp(value)
}
