@file:JvmName("a_2")

package net.engawapg.lib.zoomable

import androidx.compose.ui.Modifier

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as ZoomContext
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.foundation.gestures.calculatePan

fun a(p: PointerEvent) {
  for (change in p.changes) {
    if (change.positionChange() != Offset.Zero) {
      change.consume()
    }
  }
}

suspend fun ZoomContext.b(
  onCancel: () -> Unit,
  onZoom: (PointerEvent, Boolean) -> Unit,
) {
  val gestureState = ZoomGestureState(viewConfiguration.touchSlop)

  var p = awaitPointerEvent(PointerEventPass.Main)
  while (true) {
    // A change consumed elsewhere cancels the gesture before onZoom sees it.
    if (p.changes.any { it.isConsumed }) {
      onCancel()
      return
    }
    val zoomEnabled =
      if (gestureState.active) {
        true
      } else {
        if (p.changes.size > 1) { // multiple touch is zoom gesture
          gestureState.active = true
        } else {
          // A single pointer becomes a zoom only once its summed pan exceeds touch slop; once
          // active, it stays active.
          gestureState.total = gestureState.total + p.calculatePan()
          gestureState.active = gestureState.total.getDistance() > gestureState.limit
        }
        gestureState.active
      }

    onZoom(p, zoomEnabled)

    if (!zoomEnabled) {
      // Non-zoom events go on to the Final pass, where consumption also cancels.
      val finalEvent = awaitPointerEvent(PointerEventPass.Final)
      if (finalEvent.changes.any { it.isConsumed }) {
        onCancel()
        return
      }
    }

    // Ends once every pointer is lifted.
    if (p.changes.all { !it.pressed }) break
    p = awaitPointerEvent(PointerEventPass.Main)
  }
}

// Zoom and one-finger zoom on, scroll handed to the parent at the content's edge, no tap action,
// double tap toggling the scale: the library's defaults.
fun c(modifier: Modifier, content: ZoomState) = modifier.zoomable(content)

/** A single pointer's summed pan; the gesture counts as a zoom once it exceeds [limit]. */
private class ZoomGestureState(val limit: Float) {
  var active = false
  var total = Offset.Zero
}
