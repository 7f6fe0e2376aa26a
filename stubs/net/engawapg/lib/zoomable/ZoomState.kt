/*
 * Stand-in for the public surface of the Zoomable library (net.engawapg.lib:zoomable, not served by
 * the registry): the zoom state and the modifier that pinch-zooms and pans its content, and toggles
 * the scale on a double tap.
 */
package net.engawapg.lib.zoomable

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.toSize

/** How far the content is zoomed (1 to [maxScale]) and moved; the offset keeps it on screen. */
class ZoomState(private val maxScale: Float = 5f) {
    var scale by mutableFloatStateOf(1f)
        private set
    var offset by mutableStateOf(Offset.Zero)
        private set

    /** Applies one step of a pinch or pan gesture on content of the given size. */
    fun applyGesture(pan: Offset, zoom: Float, size: Size) {
        scale = (scale * zoom).coerceIn(1f, maxScale)
        offset = bounded(offset + pan, size)
    }

    /** A double tap zooms in to 2.5x around the tapped point, or back out to 1x. */
    fun toggleScale(position: Offset, size: Size) {
        if (scale > 1f) {
            scale = 1f
            offset = Offset.Zero
        } else {
            scale = DOUBLE_TAP_SCALE.coerceAtMost(maxScale)
            val center = Offset(size.width / 2, size.height / 2)
            offset = bounded((center - position) * (scale - 1f), size)
        }
    }

    private fun bounded(value: Offset, size: Size): Offset {
        val maxX = size.width * (scale - 1f) / 2
        val maxY = size.height * (scale - 1f) / 2
        return Offset(value.x.coerceIn(-maxX, maxX), value.y.coerceIn(-maxY, maxY))
    }

    private companion object {
        const val DOUBLE_TAP_SCALE = 2.5f
    }
}

fun Modifier.zoomable(zoomState: ZoomState): Modifier = this
    .pointerInput(zoomState) {
        detectTransformGestures { _, pan, zoom, _ -> zoomState.applyGesture(pan, zoom, size.toSize()) }
    }
    .pointerInput(zoomState) {
        detectTapGestures(onDoubleTap = { zoomState.toggleScale(it, size.toSize()) })
    }
    .graphicsLayer {
        scaleX = zoomState.scale
        scaleY = zoomState.scale
        translationX = zoomState.offset.x
        translationY = zoomState.offset.y
    }
