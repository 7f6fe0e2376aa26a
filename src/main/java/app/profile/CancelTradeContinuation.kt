package app.profile

import app.marketplace.TradeOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Sends a trade action for the order, then updates the buttons for that option.
 */
suspend fun ProfileViewModel.cancelTradeContinuation(orderId: String, tradeActionContinuation: TradeOptions) {
    tradeRepository.userAction(orderId, tradeActionContinuation)
        .flowOn(Dispatchers.IO)
        .launch({ applyTradeAction(it, tradeActionContinuation) }, ::handleError)
}
