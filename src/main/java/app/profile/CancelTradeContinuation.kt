/*
 * Sends a user action with a TradeOptions value through the trade repository and applies each
 * result to the profile's action buttons. The class runs the suspend extension as a scope block
 * with its stored name and option.
 */
package app.profile

import app.offer.bankaccounts.TrustState as TradeOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun ProfileViewModel.cancelTradeContinuation(orderId: String, tradeActionContinuation: TradeOptions) {
    // flowOn moves only the repository request to IO, so collecting and applyTradeAction's
    // LiveData updates stay on the caller's dispatcher.
    tradeRepository.userAction(orderId, tradeActionContinuation)
        .flowOn(Dispatchers.IO)
        .launch({ applyTradeAction(it, tradeActionContinuation) }, ::handleError)
}

/** The trust action as a block that CoroutineLauncher.launch starts in the view model's scope. */
class CancelTradeContinuation(
    private val viewModel: ProfileViewModel,
    private val userName: String,
    private val option: TradeOptions,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.cancelTradeContinuation(userName, option)
}
