package app.parcelable

import app.sendout.confirmation.SendoutConfirmationViewModel
import app.convert.flow.RetryOnStateMachineError
import app.session3.ConfirmRequest
import kotlinx.coroutines.Dispatchers
import flows.Flow2
import flows.FlowBuilder
import flows.FlowOperators
import app.flow.FlowCreator

class ConfirmSendoutCoroutine(
    private val viewModel: SendoutConfirmationViewModel,
    private val code: String
) {
    suspend operator fun invoke() {
        val model = viewModel.sendoutRepository.model
        val confirmFlow = FlowCreator.wrap(FlowBuilder(ConfirmRequest(model, "", code, null)))
        val ioFlow = FlowOperators.flowOn(confirmFlow, Dispatchers.IO)
        // The retry wrapper sits outside flowOn, so each retry runs the request again on the IO
        // dispatcher.
        val retryingFlow = Flow2(ioFlow, RetryOnStateMachineError(viewModel, null, 3))
        // On success the result goes to onConfirmPassed, and any failure goes to handleError.
        viewModel.collectState(
            retryingFlow,
            viewModel::onConfirmPassed,
            viewModel::handleError
        )
    }
}
