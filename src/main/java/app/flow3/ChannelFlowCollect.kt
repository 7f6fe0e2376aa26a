/*
 * Builds a suspend block that, when run, collects the given flow through a ContextCollector, so
 * each value is paired with an upstream element, transformed and emitted downstream.
 */
package app.flow3

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

fun ChannelFlowValueCollect(
    flow: Flow<Any?>,
    context: CoroutineContext,
    countOrElement: Any?,
    upstream: ReceiveChannel<Any>,
    downstream: FlowCollector<Any?>,
    transform: suspend (Any?, Any?) -> Any?,
    abortOwner: Job
): suspend (Unit) -> Unit = {
    val collect = ContextCollector(context, countOrElement, upstream, downstream, transform, abortOwner)
    flow.collect(collect)
}
