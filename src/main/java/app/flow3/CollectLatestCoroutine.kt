package app.flow3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The scoped block that ChannelFlowTransform collects through: each upstream value cancels the
 * transform still running for the previous value, waits for it to end, and starts the transform
 * for the new one in the scope, so only the latest value's transform runs to completion.
 */
class CollectLatestCoroutine(
    val owner: ChannelFlowTransform,
    val collector: FlowCollector<Any?>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { collectLatest(this) }
        return (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, completion)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectLatest(scope: CoroutineScope) {
        val transform = owner.delegate as suspend FlowCollector<Any?>.(Any?) -> Unit
        var previous: Job? = null
        (owner.upstream as Flow<Any?>).collect { value ->
            previous?.let {
                it.cancel()
                it.join()
            }
            previous = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                collector.transform(value)
            }
        }
    }
}
