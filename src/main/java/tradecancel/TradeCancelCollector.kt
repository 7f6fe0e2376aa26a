/*
 * Passes this fragment, wrapped in an EventCollector, to the cancel view model's handleAction.
 */
package tradecancel

import app.events.EventCollector
import com.velravik.features.solronix.cancel.TradeCancelFragment

suspend fun TradeCancelFragment.collectTradeCancel() {
    cancelViewModel.handleAction(EventCollector(2, this))
}
