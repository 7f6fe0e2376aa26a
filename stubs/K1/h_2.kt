/*
 * Stand-in under the renamed name K1.h_2 (compose-ui-unit's IntOffset, a value class). Java cannot
 * box a packed offset into the real IntOffset (its box method has a mangled name), so box does it
 * and hands back the real IntOffset, as Compose's offset lambdas return it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K1

import androidx.compose.ui.unit.IntOffset

object h_2 {
    /** The real IntOffset of a packed (x, y) pair, boxed. */
    @JvmStatic
    fun box(packed: Long): Any = IntOffset(packed)
}
