/*
 * Forwards a request to the transactions fragment's parent view model as an EventCollector built
 * from the number 20 and the fragment itself.
 */
package app.lightning

import app.events.EventCollector
import com.velravik.features.lightning.transactions.LightningTransactionsFragment
import kotlinx.coroutines.CoroutineScope

class LoadTransactionsPageAction(
    private val fragment: LightningTransactionsFragment,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.parentViewModel
        viewModel.handleAction(EventCollector(20, fragment))
    }

}
