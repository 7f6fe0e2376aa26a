/*
 * Verifies a typed 2FA code. It raises the view model's loading flag, then builds a flow that runs
 * VerifyTwoFaCodeCollector with the API, the code and the current method type. The flow is handed
 * to the view model's collectState, with ClearLoadingCoroutine for values and HandleErrorCoroutine
 * for errors.
 */
package app.transactionconfirm

import flows.FlowBuilder
import app.flow.FlowCreator
import app.twofactor.VerifyTwoFaCodeCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class ConfirmCodeCoroutine(
    private val viewModel: TransactionConfirmViewModel,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches: the completion argument is not used. */
    constructor(viewModel: TransactionConfirmViewModel, code: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, code)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Raised before the request starts; nothing in this class lowers it again.
        viewModel.loadingState4.setValue(true)
        val ratesSource = viewModel.ratesSource
        val type = viewModel.twoFactorMethod.type
        val source = ratesSource.source
        // flowOn moves the collector's upstream work onto the IO dispatcher, while collection in
        // collectState stays in the caller's context.
        val flow = FlowCreator.create(FlowBuilder { VerifyTwoFaCodeCollector(source.twoFactorApi, code, type).collect(this) })
            .flowOn(Dispatchers.IO)
        viewModel.collectState(
            flow,
            ClearLoadingCoroutine(viewModel, null) as suspend (Any?) -> Unit,
            HandleErrorCoroutine(viewModel, null) as suspend (Throwable) -> Unit,
        )
    }

}
