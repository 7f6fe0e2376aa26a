/*
 * Animates one axis of a packed offset and writes the consumed amount back into a shared
 * reference. That axis's start value is scaled, passed to behavior.perform, scaled again, and
 * written back.
 */
package motion

import geometry.PackedOffset
import kotlin.jvm.internal.Ref

private suspend fun ScrollDelta.animateScroll(view: ScrollAnimator, targetOwner: Ref.LongRef, startRefCopy: Long) {
    val animator = ScrollAnimationListener(view, this)
    val behavior = view.behavior
    // This is read before perform suspends, so the other axis keeps this earlier value.
    val start = targetOwner.element
    val initialValue = view.scale(
        if (view.orientation == Orientation.Horizontal) PackedOffset.x(startRefCopy) else PackedOffset.y(startRefCopy)
    )
    val consumed = view.scale(behavior.perform(animator, initialValue))
    // Only the component along the orientation is replaced
    targetOwner.element = if (view.orientation == Orientation.Horizontal) {
        PackedOffset.copy(start, x = consumed)
    } else {
        PackedOffset.copy(start, y = consumed)
    }
}
