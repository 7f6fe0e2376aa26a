package app.transactions.fragment

import com.velravik.features.wallet.transactions.list.TransactionsFragment

internal class ObserveTransactionsState(private val fragment: TransactionsFragment) {
    suspend operator fun invoke() {
        val filtersViewModel by fragment.filtersViewModelDelegate
        // Hands filter commands from the filters view model to navigation.
        filtersViewModel.handleAction(TransactionsEventCollector(fragment))
    }
}
