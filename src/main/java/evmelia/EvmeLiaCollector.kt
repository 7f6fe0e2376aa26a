/*
 * Passes this fragment, wrapped in an EventCollector, to its view model's handleAction.
 */
package evmelia

import app.events.EventCollector
import com.velravik.features.convert.confirm.EvmeLiaFragment

suspend fun EvmeLiaFragment.collectEvmeLia() {
    viewModel.handleAction(EventCollector(1, this))
}
