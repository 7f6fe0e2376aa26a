/*
 * Wraps a rounded rectangle as a Painter and exposes its outer edges as a plain Rect. A Path is
 * built only when the corners are not simple, and equality and hashing depend on the rounded
 * rectangle alone.
 */
package app.draw

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect as RoundedRect
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Path

class ClipPathPainter(private val bounds: RoundedRect) : Painter() {

    // A path is only built when the rounded rect cannot be drawn as a simple shape
    private val path = if (bounds.isSimple) {
        null
    } else {
        Path().apply { ToStringFormatter.addRoundRect(this, bounds) }
    }

    /**
     * Keeps only the four edges and drops the corner radii.
     */
    override val toRect: Rect get() = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipPathPainter) return false
        if (bounds != other.bounds) return false
        return true
    }

    override fun hashCode(): Int {
        return bounds.hashCode()
    }
}
