/*
 * Suspend function object that, when invoked, looks up the fragment's filters view model and gives
 * it a collector that turns filter commands into navigation on that fragment.
 */
package app.transactions.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.velravik.features.wallet.transactions.list.TransactionsFragment

internal class ObserveTransactionsState(
    private val fragment: TransactionsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Local delegated property, so the delegate is read when the value is first used below and
        // not when this object is built.
        val filtersViewModel by fragment.filtersViewModelDelegate
        filtersViewModel.handleAction(TransactionsEventCollector(fragment))
    }
}
