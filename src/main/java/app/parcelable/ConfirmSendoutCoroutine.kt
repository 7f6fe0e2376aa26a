package app.parcelable

import app.convert.flow.RetryOnStateMachineError
import app.session3.ConfirmRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.retryWhen
import flows.FlowBuilder
import flows.FlowOperators
import app.flow.FlowCreator

class ConfirmSendoutCoroutine(
    private val viewModel: SendoutConfirmViewModel,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel.sendoutRepository.model
        // The first request goes without a 2FA code; the server asks for one with a TwoFAException.
        val confirmFlow = FlowCreator.wrap(FlowBuilder(ConfirmRequest(model, "", code, null)))
        val ioFlow = FlowOperators.flowOn(confirmFlow, Dispatchers.IO)
        // The retry wrapper sits outside flowOn, so each retry runs the request again on the IO
        // dispatcher.
        val retryingFlow = ioFlow.retryWhen { error, attempt -> RetryOnStateMachineError(3, error, attempt, viewModel) }
        // On success the result goes to applyLimits, and any failure goes to onSendError.
        viewModel.collectState(
            retryingFlow,
            { viewModel.applyLimits(it) },
            { SendoutConfirmViewModel.onSendError(viewModel, it) }
        )
    }
}
