/*
 * Stand-in under the renamed name geometry.FloatPairValue (Compose's Size, a value class packed in
 * a Long). Java code cannot call Size's mangled members, so it reads a packed size through these.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Size

object FloatPairValue {
    /** Size.width of a packed size. */
    @JvmStatic
    fun width(packedSize: Long): Float = Size(packedSize).width

    /** Size.height of a packed size. */
    @JvmStatic
    fun height(packedSize: Long): Float = Size(packedSize).height

    @JvmStatic
    fun widthOf(packedSize: Long): Float = width(packedSize)

    @JvmStatic
    fun heightOf(packedSize: Long): Float = height(packedSize)

    /** Size equality of two packed sizes. */
    @JvmStatic
    fun equalPacked(first: Long, second: Long): Boolean = Size(first) == Size(second)
}
