/*
 * Stand-in under the renamed name r0.f_2 (foundation's RoundedCornerShape facade).
 * RoundedCornerShape(size) takes a Dp, so its JVM name is mangled and Java cannot call it; the
 * members hand on to the real shapes, the Dp coming as a Float.
 */
package r0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    /** CircleShape. */
    @JvmField val a: RoundedCornerShape = CircleShape

    /** CircleShape. */
    @JvmStatic fun a(): RoundedCornerShape = CircleShape

    /** RoundedCornerShape(size). */
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(size), the size written as a whole number of dp. */
    @JvmStatic fun b(size: Int): RoundedCornerShape = b(size.toFloat())
}
