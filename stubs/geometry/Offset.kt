/*
 * Stand-in under the renamed name geometry.Offset (Compose's Offset, a value class packed in a
 * Long). Java code cannot call Offset's or Rect's mangled members, so it reaches them through these.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Offset as ComposeOffset

object Offset {
    /** Offset.plus of two packed offsets. */
    @JvmStatic
    fun offsetFrom(first: Long, second: Long): Long = (ComposeOffset(first) + ComposeOffset(second)).packedValue

    /** Rect.center, packed. */
    @JvmStatic
    fun centerOf(rect: Rect): Long = rect.center.packedValue
}
