/*
 * Stores value as content, then calls block with scrollScope.
 */
package motion

private suspend fun ScrollAnimator.stateCollect(value: VerificationIdBinding, block: suspend (Any?) -> Unit) {
    content = value
    block(scrollScope)
}
