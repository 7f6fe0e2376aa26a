/*
 * Turns loading on, then collects this trade's paid flow on the IO dispatcher through the view
 * model's state store.
 */
package app.elredex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

suspend fun SolroNixInitializer(viewModel: SolroNixViewModel) {
    try {
        viewModel.setLoading(true)
        val paidFlow = viewModel.tradeDetailsRepository.tradePaidFlow(viewModel.tradeId).flowOn(Dispatchers.IO)
        // The call suspends until the flow completes; any error thrown turns loading off and goes
        // to handleError.
        viewModel.stateStore.track(paidFlow).collect()
    } catch (error: Throwable) {
        viewModel.setLoading(false)
        viewModel.handleError(error)
    }
}
