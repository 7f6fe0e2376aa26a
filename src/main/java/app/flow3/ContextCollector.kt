/*
 * Collects values from one flow and, for each, enters the stored context without dispatch and runs
 * TransformEmitLambda, which receives the next upstream element, applies transform to the pair and
 * emits the result downstream. The suppression allows the library-internal call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flow3

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

class ContextCollector(

    val context: CoroutineContext,

    val countOrElement: Any?,

    val upstream: ReceiveChannel<Any>,

    val downstream: FlowCollector<Any?>,

    val transform: suspend (Any?, Any?) -> Any?,

    val abortOwner: Job
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        kotlinx.coroutines.flow.internal.withContextUndispatched(
            context,
            Unit,
            countOrElement,
            TransformEmitLambda(upstream, downstream, transform, value, abortOwner)
        )
    }
}
