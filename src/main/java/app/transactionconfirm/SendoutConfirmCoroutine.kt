package app.transactionconfirm

import app.convert.flow.RetryOnStateMachineError
import app.flow.Flow2
import flows.FlowBuilder
import app.flow.FlowCreator
import app.session3.ConfigCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SendoutConfirmCoroutine(
    private val viewModel: TransactionConfirmViewModel,
    private val code: String,
) {

    suspend fun run() {
        val countryProvider = viewModel.countryProvider
        val lastInput = viewModel.lastInput
        val model = countryProvider.model
        // The collector runs on Dispatchers.IO, while collectState and its handlers stay in the
        // caller's context.
        val flow = FlowCreator.create(FlowBuilder(ConfigCollector(model, code, lastInput, null)))
            .flowOn(Dispatchers.IO)
        viewModel.collectState(
            Flow2(flow, RetryOnStateMachineError(viewModel, null, 4)),
            viewModel::onConfirmPassed,
            viewModel::onFailure,
        )
        // The loading flag is cleared only after collectState returns. If collectState throws,
        // this line does not run.
        viewModel.loadingState4.setValue(false)
    }

}
