package app.elredex

import app.events.EventCollector
import com.velravik.features.solronix.trade.TradeFragment

/**
 * Each call builds a fresh EventCollector bound to this fragment.
 */
suspend fun TradeFragmentCollectLambda(tradeFragment: TradeFragment) {
    // Collects the view model's events with the fragment's handler
    tradeFragment.viewModel.handleAction(EventCollector(7, tradeFragment))
}
