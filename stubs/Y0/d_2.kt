/*
 * Stand-in under the renamed name Y0.d_2 (compose-ui-graphics' DrawScope). Java cannot call
 * DrawScope's size getter (its JVM name is mangled because Size is a value class), so c reads it
 * from the real scope, packed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y0

import androidx.compose.ui.graphics.drawscope.DrawScope

object d_2 {
    /** The scope's size, packed. */
    @JvmStatic
    fun c(scope: DrawScope): Long = scope.size.packedValue
}
