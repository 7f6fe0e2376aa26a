/*
 * Sends a user action with a TradeOptions value through the trade repository and applies each
 * result to the action buttons; the class runs the extension as a scope block with its stored name
 * and option.
 */
package app.profile

import app.offer.bankaccounts.TrustState as TradeOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * catch in launch sees only upstream failures, so an exception thrown inside applyTradeAction does
 * not reach handleError.
 */
suspend fun ProfileViewModel.submitTradeContinuation(confirmSheetTitleId: String, tradeActionContinuation: TradeOptions) {
    tradeRepository.userAction(confirmSheetTitleId, tradeActionContinuation)
        .flowOn(Dispatchers.IO)
        .launch({ applyTradeAction(it, tradeActionContinuation) }, ::handleError)
}

/** The block action as a block that CoroutineLauncher.launch starts in the view model's scope. */
class SubmitTradeContinuation(
    private val viewModel: ProfileViewModel,
    private val userName: String,
    private val option: TradeOptions,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.submitTradeContinuation(userName, option)
}
