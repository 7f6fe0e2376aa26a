package tradecancel

import app.marketplace2.EventCollector
import com.velravik.features.solronix.cancel.TradeCancelFragment

suspend fun TradeCancelFragment.collectTradeCancel() {
    // Kind 2 marks this screen to EventCollector; convert-confirm passes 1.
    viewModel.handleAction(EventCollector(2, this))
}
