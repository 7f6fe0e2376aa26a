package app.offer.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The view model of a user's active trades page. */
typealias ActiveTradesViewModel = OfferViewModel

/** The page's callbacks: status filters 0 to 3, the view model factory (4) and the next page. */
typealias FragmentAction = TradeFilterAction

/** What the page shows, as flows of the view model's live data. */
val OfferViewModel.navigation: Flow<TradesNavEvent> get() = mutableNavigation.asFlow()
val OfferViewModel.viewEffect: Flow<Any?> get() = mutablePageNumber.asFlow()
val OfferViewModel.activeTrades: Flow<List<*>?> get() = mutableOffers.asFlow()
val OfferViewModel.tradesAmount: Flow<Pair<Int, Int>> get() = mutableWarnings.asFlow()
val OfferViewModel.loader: Flow<Boolean> get() = mutableBankAccounts.asFlow()
val OfferViewModel.nextPageLoader: Flow<Boolean> get() = mutableOfferStatus.asFlow()
val OfferViewModel.filterState: Flow<FilterState> get() = buttonState.asFlow()

/** Pull to refresh: drops the loaded trades and loads page 1 again, with the refresh indicator. */
fun OfferViewModel.refresh() {
    items.clear()
    hasMorePages = true
    viewModelScope.launch { loadActiveTradesJob(1, this@refresh, true) }
}

/** Loads [page] of the trades, as the next-page callback launches it. */
class LoadPageCoroutine(
    private val page: Int,
    private val viewModel: OfferViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val refresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadActiveTradesJob(page, viewModel, refresh)
}
