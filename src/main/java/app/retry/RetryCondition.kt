package app.retry

import app.convert.flow.RetryOnStateMachineError
import app.session.SessionViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A retryWhen predicate bound to a view model: a StateMachineException is retried, at once the first
 * time and after 5 s later on, counting on the model (RetryOnStateMachineError variant 1); any other
 * error ends the flow. [arity] is the predicate's argument count, 4.
 */
class RetryCondition(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val viewModel: SessionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<*>, Throwable, Long) -> Boolean {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable, attempt: Long): Boolean =
        RetryOnStateMachineError(1, cause, attempt, viewModel)
}
