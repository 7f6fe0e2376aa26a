package app.transactions.fragment

import com.velravik.features.wallet.transactions.list.TransactionsFragment

internal class ObserveWalletState(private val fragment: TransactionsFragment) {
    suspend operator fun invoke() {
        val transactionsViewModel by fragment.transactionsViewModelDelegate
        // Hands details events from the transactions view model to navigation.
        transactionsViewModel.handleAction(WalletEventCollector(fragment))
    }
}
