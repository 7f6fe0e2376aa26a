/*
 * Sends the confirmation request, built from the view model's model, the code and draftCode, on
 * the IO dispatcher. The request is collected through collectState, with onConfirmPassed for
 * values and onFailure for errors. Failures are retried according to RetryOnStateMachineError.
 * Afterwards it lowers loadingState4, the same flag ConfirmCodeCoroutine raises.
 */
package app.transactionconfirm

import app.convert.flow.RetryOnStateMachineError
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import flows.FlowBuilder
import app.flow.FlowCreator
import app.session3.ConfirmRequest as ConfigCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SendoutConfirmCoroutine(
    private val viewModel: TransactionConfirmViewModel,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form the view model launches: the completion argument is not used. */
    constructor(viewModel: TransactionConfirmViewModel, code: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, code)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val countryProvider = viewModel.countryProvider
        val lastInput = viewModel.draftCode
        val model = countryProvider.model
        // draftCode holds the address argument that the fragment copied into the view model in
        // onViewCreated.
        val flow = FlowCreator.create(FlowBuilder(ConfigCollector(model, code, lastInput, null)))
            .flowOn(Dispatchers.IO)
        viewModel.collectState(
            flow.retryWhen { error, attempt -> RetryOnStateMachineError(4, error, attempt, viewModel) },
            viewModel::onConfirmPassed,
            viewModel::onFailure,
        )
        // Runs only once collectState returns normally; an exception escaping it leaves the flag
        // raised.
        viewModel.loadingState4.setValue(false)
    }

}
