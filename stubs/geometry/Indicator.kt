/*
 * Stand-in under the renamed names geometry.Indicator and geometry.Anchors: compose-ui-geometry's Rect
 * of a tooltip's target, as the tooltip's placement lambda reads it, and Offset's x. Rect's members
 * and Offset.x are not reachable from Java (private fields, mangled value-class getters), so these
 * hand them on: start is the target's bottom edge (the tooltip goes below it when it fits), end its
 * top edge, and the anchor its packed centre.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package geometry

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Offset as ComposeOffset

class Indicator(private val rect: Rect) {
    @JvmField val start: Float = rect.bottom
    @JvmField val end: Float = rect.top

    fun getAnchor(): Long = rect.center.packedValue
}

object Anchors {
    /** Offset.x of a packed offset. */
    @JvmStatic
    fun xOf(offset: Long): Float = ComposeOffset(offset).x
}
