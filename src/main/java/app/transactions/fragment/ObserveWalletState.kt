/*
 * Suspend function object that, when invoked, looks up the fragment's transactions view model and
 * gives it a collector that turns detail effects into navigation on that fragment.
 */
package app.transactions.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.velravik.features.wallet.transactions.list.TransactionsFragment

internal class ObserveWalletState(
    private val fragment: TransactionsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Local delegated property, so the view model comes from the fragment's delegate only at
        // this point of the call.
        val transactionsViewModel by fragment.transactionsViewModelDelegate
        transactionsViewModel.handleAction(WalletEventCollector(fragment))
    }
}
