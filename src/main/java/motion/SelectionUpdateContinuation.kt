/*
 * Loops over selection snapshots, updating a selected item and a pending item through two shared
 * references until a stop condition holds. Each round pairs a Main snapshot, used as the
 * candidate, with a Final snapshot. The loop stops when every candidate is idle, when any
 * candidate is handled or out of bounds, when any final item is handled, or when the selection
 * matches and no candidate is active.
 */
package motion

import input.SelectionItem
import input.SelectionKeys
import input.SelectionScope
import input.SelectionUtils
import input.TaptoPayManager
import kotlin.jvm.internal.Ref

private suspend fun SelectionScope.updateSelection(
    selectedRef: Ref.ObjectRef<SelectionItem>,
    pendingRef: Ref.ObjectRef<SelectionItem?>
) {
    var shouldContinue = false

    var candidate = snapshotFor(TaptoPayManager.Main)

    var inRegion = candidate.list.all {
        SelectionUtils.isIdle(it)
    }

    if (inRegion || candidate.list.any {
            it.isHandled() || SelectionUtils.isOutOfBounds(it, body.anchor, currentViewport())
        }) {
        shouldContinue = true
    }

    var finalSnapshot = snapshotFor(TaptoPayManager.Final)

    while (true) {
        if (finalSnapshot.list.any { it.isHandled() }) shouldContinue = true

        val current = selectedRef.element
        val isSelected = MotionSupport.isSameSelection(candidate, current.key)

        if (!isSelected) {
            // The pending item becomes the candidate whose key matches, or null if none does.
            pendingRef.element = candidate.list.firstOrNull { SelectionKeys.matches(it.key, current.key) }
        } else {
            val fallback = candidate.list.firstOrNull { it.active }
            if (fallback != null) {
                selectedRef.element = fallback
                pendingRef.element = fallback
            } else {
                shouldContinue = true
            }
        }

        // The references are updated before this check, so even the stopping round writes them.
        if (shouldContinue) break

        val retry = snapshotFor(TaptoPayManager.Main)
        val stillInRegion = retry.list.all { SelectionUtils.isIdle(it) }

        if (stillInRegion || retry.list.any {
                it.isHandled() || SelectionUtils.isOutOfBounds(it, body.anchor, currentViewport())
            }) {
            shouldContinue = true
        }
        candidate = retry
        finalSnapshot = snapshotFor(TaptoPayManager.Final)
    }
}
