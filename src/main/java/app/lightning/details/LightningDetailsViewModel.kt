/*
 * Drives a paged list of lightning transactions and deposits for a details screen, handling
 * filter, detail-opening and paging actions in reduce. Loading runs loadNextPageIfNeeded, then
 * loadNextPage, then loadPage. The guard starts one job at a time, loadNextPage writes loading,
 * success or error into firstPageState for page 0 or nextPageState otherwise, and loadPage fetches
 * both sources and rebuilds the grouped list. pageNumber, hasMorePages and loadJob are shared
 * paging state that resetFilters clears before reloading. uiState merges the filter, both page
 * states and balance visibility into one UiState.
 */
package app.lightning.details
import mvi.MviEffect
import mvi.MviAction

import androidx.lifecycle.viewModelScope
import app.analytics.params.FilterName
import app.analytics.params.GenericEvent
import app.analytics.params.LightningInvoiceTracker
import app.auth4.AuthErrorHandler
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle
import app.convert.state.SuccessResult
import app.core3.DomainModelList
import app.features.crypto.SortingComparator
import app.flow.builders.CollectorSwitch
import app.lightning2.LightningDate
import app.lightning2.LightningTransactionGroupItem
import app.lightning2.LightningTransactions
import app.lightning2.PaymentStatusNone
import app.domain.filter.TransactionFilter
import app.session.BaseFlowHolder
import app.ui.bindings.BinaryOperationSwitch
import app.ui.bindings.ComparatorWrapper
import balance.BalanceVisibilityStore
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel
import com.velravik.domain.features.wallet.CryptoCurrency
import grouping.LightningItems
import injection.DateGrouper
import injection.InjectionList
import injection.InjectionMap
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lightning.LightningTransactionType
import app.convert.state.dataOrNull
import timber.log.Timber
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException

/**
 * This component manages fetching lightning transactions and deposits.
 * It also allows for opening details sheets for transactions and deposits and apply filters over transactions.
 */
class LightningDetailsViewModel(
    internal val transactionsUseCase: InjectionList,
    internal val depositsUseCase: InjectionMap,
    private val dateGrouper: DateGrouper,
    private val analyticsTracker: LightningInvoiceTracker,
    balanceStore: BalanceVisibilityStore,
    private val pageSize: Int,
    internal val currency: String?,
    authErrorHandler: AuthErrorHandler,
    errorHandler: errors.ErrorHandler
) : BaseFlowHolder<UiState, MviAction, MviEffect>(authErrorHandler, errorHandler) {

    /**
     * Initial state; isBtc is true when currency is null or, once upper-cased with the root
     * locale, equals CryptoCurrency.BTC.value, so "btc" counts the same as its upper-case form.
     */
    private val filterState = UiState(
        isBtc = currency == null || currency.uppercase(Locale.ROOT) == CryptoCurrency.BTC.value
    )

    private val selectedFilter = MutableStateFlow(TransactionFilter.ALL)

    /**
     * Holds the accumulated result for all pages loaded so far; loadPage reads it back to append
     * new transactions to those already shown.
     */
    private val firstPageState = MutableStateFlow<ConvertState>(filterState.transactionsState)
    /**
     * Tracks only the loading or error status of pages after the first, so a failing later page
     * does not replace the list already shown.
     */
    private val nextPageState = MutableStateFlow<ConvertState>(Idle)

    /**
     * Index of the next page to request; it only advances after a successful load, so a failed
     * page is requested again with the same number.
     */
    private var pageNumber = 0
    private var loadJob: Job? = null
    /**
     * Set after each successful load by comparing the returned transaction count with pageSize;
     * once false, loadNextPageIfNeeded stops requesting.
     */
    private var hasMorePages = true

    /**
     * Rebuilds the UiState each time any of the four flows emits; isBtc is not a flow and always
     * comes from filterState.
     */
    val uiState =
        combine(selectedFilter, firstPageState, nextPageState, balanceStore.visibility as kotlinx.coroutines.flow.Flow<Boolean>) { filter, firstPage, nextPage, isBalanceVisible ->
            UiState(
                transactionsState = firstPage,
                isBtc = filterState.isBtc,
                selectedFilter = filter,
                nextPageState = nextPage,
                isBalanceVisible = isBalanceVisible
            )
        }.toStateFlow(this)

    init {
        // Load transactions.
        if (currency == null || currency.uppercase(Locale.ROOT) == CryptoCurrency.BTC.value) {
            viewModelScope.launch {
                loadNextPageIfNeeded()
            }
        }
    }

    override fun getConfig(): UiState = filterState

    override suspend fun reduce(action: MviAction) {
        when (action) {
            is FilterSelected -> {
                // The filter name is lower-cased for the event, so SENDOUT is sent as "sendout".
                analyticsTracker.tracker.track(
                    GenericEvent("lightning_details_apply_filter", FilterName(action.filter.name.lowercase()))
                )
                // The new filter must be stored before resetFilters, because loadNextPage reads
                // selectedFilter.value when it builds the request.
                selectedFilter.value = action.filter
                resetFilters()
            }
            is OpenDetails -> {
                when (val details = action.details) {
                    is LightningTransactionDomainModel -> handleEffect(TransactionDetails(details))
                    is LightningDepositDomainModel -> handleEffect(PendingTransactionDetails(details))
                }
            }
            // Only emits an effect; the page itself is loaded through ReloadPage or resetFilters.
            LoadNextPage -> handleEffect(ShowMoreEffect)
            ReloadPage -> loadNextPageIfNeeded()
        }
    }

    /**
     * Resets applied filters to default state.
     */
    fun resetFilters() {
        // Cancels any running load so its result cannot land in the states that are cleared below.
        loadJob?.cancel()
        pageNumber = 0
        hasMorePages = true
        firstPageState.value = Idle
        nextPageState.value = Idle
        loadNextPageIfNeeded()
    }

    internal suspend fun loadNextPage() {
        // Captured before the request so success and error go to the state of the page that was
        // started.
        val pageToLoad = pageNumber
        if (pageToLoad == 0) {
            firstPageState.value = DownloadLoading
        } else {
            nextPageState.value = DownloadLoading
        }
        try {
            // For later pages firstPageState still holds the previous SuccessResult, so its
            // transactions are merged with the new page.
            val result = loadPage(pageToLoad, selectedFilter.value, firstPageState.value)

            firstPageState.value = SuccessResult(result)

            nextPageState.value = Idle
            pageNumber++
            hasMorePages =
                result.lastPageSize == pageSize
        } catch (e: CancellationException) {
            Timber.i("Loading next page of lightning transactions was cancelled")
        } catch (e: Throwable) {
            Timber.e(e, "Failed to load next page of lightning transactions")
            // A failure on page 0 replaces the whole list with an error, while a later failure
            // only marks nextPageState and keeps the loaded pages.
            if (pageToLoad == 0) {
                firstPageState.value = ErrorResult(e)
            } else {
                nextPageState.value = ErrorResult(e)
            }
        }
    }

    /**
     * Loads the given page and merges it with the data already held in [currentState].
     */
    suspend fun loadPage(
        pageToLoad: Int,
        filter: TransactionFilter,
        currentState: ConvertState
    ): LightningTransactions {
        // ALL maps to null, so no transaction type is passed to either use case.
        val transactionType = when (filter) {
            TransactionFilter.ALL -> null
            TransactionFilter.DEPOSIT -> LightningTransactionType.DEPOSIT
            TransactionFilter.SENDOUT -> LightningTransactionType.SENDOUT
        }
        // Both requests start before either is awaited, so they run concurrently.
        val deferredTransactions = viewModelScope.async {
            transactionsUseCase.loadTransactions(pageToLoad, transactionType)
        }
        val deferredDeposits = viewModelScope.async {
            depositsUseCase.loadDeposits(pageToLoad, transactionType)
        }
        val updatedTransactionsResponse = deferredTransactions.await()
        val updatedDepositsResponse = deferredDeposits.await()

        val currentData = currentState.dataOrNull() as? LightningTransactions ?: LightningTransactions.EMPTY
        val allTransactions: List<LightningTransactionDomainModel> =
            currentData.transactionsFlat + updatedTransactionsResponse.list
        // Deposits are only fetched with the first page; later pages keep the ones already loaded.
        val allDeposits: List<LightningDepositDomainModel> = if (pageToLoad == 0) {
            // A null deposits response yields an empty deposit list.
            updatedDepositsResponse?.list ?: emptyList()
        } else {
            currentData.deposits
        }

        val now = System.currentTimeMillis()
        val zone = ZoneId.systemDefault()
        // Used here only to decide whether the pending group is added.
        val pendingTransactions = LightningItems.filterRecent(now, zone, allDeposits)

        val transactionsByDay = allTransactions
            .groupBy { it.updatedAt.withZoneSameInstant(zone).truncatedTo(ChronoUnit.DAYS) }
        val sortedTransactionsByDay =
            TreeMap<ZonedDateTime, List<LightningTransactionDomainModel>>(ComparatorWrapper(2, BinaryOperationSwitch(7)))
        sortedTransactionsByDay.putAll(transactionsByDay)

        val transactionsState = sortedTransactionsByDay
            .mapNotNull { (date, dateTransactions) ->
                if (dateTransactions.isEmpty()) return@mapNotNull null
                LightningTransactionGroupItem(
                    LightningDate(date),
                    LightningItems.toItemList(dateTransactions.sortedWith(SortingComparator(16)))
                )
            }

        val groupItems: MutableList<LightningTransactionGroupItem> = mutableListOf()
        // The pending deposits group, if any, is placed before the day groups.
        if (pendingTransactions.isNotEmpty()) {
            groupItems += LightningTransactionGroupItem(
                PaymentStatusNone,
                LightningItems.filterRecent(now, zone, allDeposits.sortedWith(SortingComparator(15)))
            )
        }
        groupItems += transactionsState

        val itemGroups = DomainModelList(groupItems)

        val sortedItemGroups = CollectorSwitch(3, itemGroups).first() as DomainModelList

        // The flat transaction and deposit lists are kept alongside the groups so the next page
        // can be merged onto them; the last argument becomes lastPageSize.
        return LightningTransactions(
            @Suppress("UNCHECKED_CAST") (sortedItemGroups.list as List<LightningTransactionGroupItem>),
            allTransactions,
            allDeposits,
            updatedTransactionsResponse.list.size
        )
    }

    fun loadNextPageIfNeeded() {
        val currentState = firstPageState.value
        // Skips the request while either page is loading or when the last page returned fewer than
        // pageSize transactions.
        if (currentState == DownloadLoading
            || nextPageState.value == DownloadLoading
            || !hasMorePages) return

        // Keeps at most one load job so resetFilters can cancel it.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loadNextPage()
        }
    }
}
