/*
 * Cancels the trade through cancelTradeV2 while the fee-prompted loading flag is on, passes any
 * failure to the view model, and clears the flag in finally on either path.
 */
package app.elredex

import kotlinx.coroutines.flow.first

class FetchTradeFlow(
    private val viewModel: SolroNixViewModel
) {

    suspend operator fun invoke() {
        try {
            viewModel.updateLoadingState(isFeePrompted = true)
            viewModel.sourceBinder
                .bindSource(viewModel.cancelTradeV2(viewModel.tradeId))
                .first()
        } catch (t: Throwable) {
            viewModel.handleError(t)
        } finally {
            viewModel.updateLoadingState(isFeePrompted = false)
        }
    }
}
