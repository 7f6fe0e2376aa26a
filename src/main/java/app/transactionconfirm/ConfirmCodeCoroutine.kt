package app.transactionconfirm

import flows.FlowBuilder
import app.flow.FlowCreator
import app.twofactor.VerifyTwoFaCodeCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ConfirmCodeCoroutine(
    private val viewModel: TransactionConfirmViewModel,
    private val code: String,
) {

    suspend fun run() {
        // This class never resets the flag itself. Clearing it is left to the handlers passed to
        // collectState.
        viewModel.loadingState4.setValue(true)
        val ratesSource = viewModel.ratesSource
        val type = viewModel.twoFactorMethod.type
        val source = ratesSource.source
        // Only the upstream collector runs on Dispatchers.IO. The result and error handlers run in
        // the caller's context.
        val flow = FlowCreator.create(FlowBuilder(VerifyTwoFaCodeCollector(source, code, type, null)))
            .flowOn(Dispatchers.IO)
        viewModel.collectState(
            flow,
            ClearLoadingCoroutine(viewModel, null),
            HandleErrorCoroutine(viewModel, null),
        )
    }

}
