package app.profile

import app.marketplace.TradeOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The sheet title id is passed to userAction as the target id.
 */
suspend fun ProfileViewModel.submitTradeContinuation(confirmSheetTitleId: String, tradeActionContinuation: TradeOptions) {
    tradeRepository.userAction(confirmSheetTitleId, tradeActionContinuation)
        .flowOn(Dispatchers.IO)
        .launch({ applyTradeAction(it, tradeActionContinuation) }, ::handleError)
}
