/*
 * Stand-in under the renamed name V0.f_2 (compose-ui-geometry's Size, a value class packed in a
 * Long). Java cannot call Size's mangled members, so d hands on to the real one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V0

import androidx.compose.ui.geometry.Size

object f_2 {
    /** Size.minDimension of a packed size. */
    @JvmStatic
    fun d(size: Long): Float = Size(size).minDimension
}
