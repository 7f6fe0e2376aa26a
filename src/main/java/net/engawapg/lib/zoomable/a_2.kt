@file:JvmName("a_2")

package net.engawapg.lib.zoomable

import androidx.compose.ui.Modifier

import pointer.PointerEvent
import pointer.PointerEventPass
import pointer.PointerMath
import pointer.ZoomContext

import geometry.ZoomMath

import motion.BooleanParam

import zoom.ZoomConfig
import zoom.ZoomContent
import zoom.ZoomContentEdge
import zoom.ZoomDefaults
import zoom.ZoomGestureState

fun a(p: PointerEvent) {
  for (change in p.changes) {
    if (!ZoomMath.areEqual(PointerMath.offsetOf(change, false), 0L)) {
      change.consume()
    }
  }
}

suspend fun b(
  scope: ZoomContext,
  onCancel: () -> Unit,
  onZoom: (PointerEvent, Boolean) -> Unit,
) {
  val gestureState = ZoomGestureState(scope.viewConfig().touchSlop())

  var p = scope.awaitEvent(PointerEventPass.Main)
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
          gestureState.total = ZoomMath.add(gestureState.total, BooleanParam.panOf(p))
          gestureState.active = ZoomMath.magnitude(gestureState.total) > gestureState.limit
        }
        gestureState.active
      }

    onZoom(p, zoomEnabled)

    if (!zoomEnabled) {
      // Non-zoom events go on to the Final pass, where consumption also cancels.
      val finalEvent = scope.awaitEvent(PointerEventPass.Final)
      if (finalEvent.changes.any { it.isConsumed }) {
        onCancel()
        return
      }
    }

    // Ends once every pointer is lifted.
    if (p.changes.all { !it.pressed }) break
    p = scope.awaitEvent(PointerEventPass.Main)
  }
}

fun c(modifier: Modifier, content: ZoomContent) =
  modifier.then(
    ZoomableElement(
      content,
      true,
      true,
      ZoomContentEdge.ContentEdge,
      ZoomDefaults.defaultCallback,
      ZoomConfig(true, content, null),
    ),
  )
