@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

import anim.PositionAnimatable
import animtask.AnimateTask
import geometry.Position
import kotlinx.coroutines.flow.FlowCollector
import input.CancelEvent
import input.InputEvent
import input.PressEvent
import input.ReleaseEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ripple.RippleContainers
import ripple.RippleEffect
import support.Positions

/**
 * Kinds of [FlowDispatcher] moved here, each the body of a compose library collector that R8 merged
 * into it: 26, foundation's animated magnifier position (its private launch lambda and spring
 * spec); the last branch, material's ripple indication instance (private fields and its ripple
 * container). They reach members that their libraries keep private, so this file cannot compile
 * against the libraries as served and stays off the build; each library runs its own copy.
 */
internal class LibraryFlowDispatcher(
  @JvmField val kind: Int,
  @JvmField val delegate: Any,
  @JvmField val payload: Any,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      26 -> {
        // Animate when both positions are specified and their coordinates differ, otherwise snap.
        val newValue = (value as Position).packed
        val state = delegate as PositionAnimatable
        val old = (state.currentValue() as Position).packed
        // An unspecified old or new position always snaps, even when the other one is specified.
        val launch = (Positions.isSpecified(old) && Positions.isSpecified(newValue) &&
          Position.coordinate(old) != Position.coordinate(newValue)
          )
        if (launch) {
          (payload as CoroutineScope).launch(block = AnimateTask(state, newValue, null))
        } else {
          state.snapTo(Position(newValue))
        }
      }
      else -> {
        val event = value as InputEvent
        val ripple = delegate as RippleEffect
        when (event) {
          is PressEvent -> {
            // The container is created lazily on the first press.
            var container = ripple.container
            if (container == null) {
              container = RippleContainers.create(ripple.host)
              ripple.container = container
            }
            val rippleView = container.obtain(ripple)
            rippleView.start(
              event,
              ripple.bounded,
              ripple.size,
              ripple.radius,
              ripple.colorState.value.packed,
              ripple.alphaState.value.pressedAlpha,
              ripple.onInvalidate,
            )
            // The started ripple is kept so that a release or cancel can end it. If none is
            // active, those events do nothing.
            ripple.activeRipple.value = rippleView
          }
          is ReleaseEvent -> ripple.activeRipple.value?.release()
          is CancelEvent -> ripple.activeRipple.value?.release()
          else -> ripple.stateLayer.handleInteraction(event, payload as CoroutineScope)
        }
      }
    }
  }
}
