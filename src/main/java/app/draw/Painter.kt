package app.draw

import androidx.compose.ui.geometry.Rect

/**
 * A shape's outline as the draw code holds it; toRect is its bounding rectangle.
 */
abstract class Painter {
    abstract val toRect: Rect
}
