@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flow3

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

// Receives the paired element from the second source, combines it with [value] and emits the result downstream.
fun TransformEmitLambda(
    upstream: ReceiveChannel<Any>,
    downstream: FlowCollector<Any?>,
    transform: suspend (Any?, Any?) -> Any?,
    value: Any?,
    abortOwner: Job
): suspend (Unit) -> Unit = {
    val result = upstream.receiveCatching()
    if (result.isFailure) {
        // A channel closed with no cause ends collection with an abort owned by abortOwner. A
        // channel closed by a failure rethrows that failure instead.
        throw result.exceptionOrNull() ?: AbortFlowException(abortOwner)
    }
    val received = result.getOrNull()
    // The sentinel stands for a null element sent through the channel.
    val other = if (received === kotlinx.coroutines.flow.internal.NULL) null else received
    downstream.emit(transform(value, other))
}
