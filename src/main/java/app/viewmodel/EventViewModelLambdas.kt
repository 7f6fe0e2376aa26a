package app.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** The body that EventViewModel runs on each emitted action: the subclass's reduce. */
class EmitValueLambda<S, A, E>(private val viewModel: EventViewModel<S, A, E>, completion: Continuation<*>?) : suspend (A) -> Unit {
    override suspend fun invoke(action: A) = viewModel.emitValue(action)
}

/** handleAction's body: hands each effect on to the collector. */
class CollectFlowLambda<E>(
    private val viewModel: EventViewModel<*, *, E>,
    private val collector: FlowCollector<E>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectEvents(collector)
}

/** handleEffect's body: sends the effect to the effect channel. */
class SendToChannelLambda<E>(
    private val viewModel: EventViewModel<*, *, E>,
    private val effect: E,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendToChannel(effect)
}

/** emitEvent's body: emits the action to the action stream. */
class EmitActionLambda<A>(
    private val viewModel: EventViewModel<*, A, *>,
    private val action: A,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitToFlow(action)
}
