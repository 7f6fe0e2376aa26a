/*
 * Loads one account's wallet transactions for one currency page by page and exposes them, together
 * with the selected type filter and balance visibility, as a single combined UI state. Intents
 * arriving through reduce either request more rows, switch the filter or emit navigation effects.
 * loadNextPage refuses to start while a load runs, marks the first page through _amountState and
 * later pages through _refreshState, and keeps the returned cursor and has-more flag for the next
 * call. fetchPage appends the new page to the rows already held in the success state and regroups
 * everything by day, newest first. Changing the filter cancels the running load and clears cursor
 * and states before starting over.
 */
package app.filter

import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.convert.state.Idle as ConvertIdle
import app.convert.state.DownloadLoading as ConvertLoading
import app.convert.state.ConvertState
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.core3.DomainModelList
import app.currency.SourceHolder
import app.domain.model.TransactionMetaNextPage
import app.domain.model.TransactionType
import app.session.BaseFlowHolder
import app.wallet.transactions.DateHeader
import app.wallet.transactions.TransactionFilter
import app.wallet.transactions.WalletTransactionGroupItem
import app.wallet.transactions.WalletTransactions
import balance.BalanceVisibilityStore
import errors.ErrorHandler
import filter.ApplyFilter
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.wallet.fetch.paginatedTransactionsFlow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import wallet.Back
import timezone.TimeZoneProvider

class WalletTransactionsViewModel(
    private val repository: SourceHolder,
    private val timeZoneProvider: TimeZoneProvider,
    balanceVisibilityStore: BalanceVisibilityStore,
    private val accountId: Int,
    private val currencyCode: String,
    errorHandler: AuthErrorHandler,
    authErrorHandler: ErrorHandler,
) : BaseFlowHolder<FilterState, FilterIntent, FilterCommand>(
    errorHandler,
    authErrorHandler
) {
    private val filterState = FilterState(ConvertIdle, 1)
    /**
     * Selected filter; fetchPage reads its value at the moment a load starts, and uiState re-emits
     * when it changes.
     */
    private val transactionType = MutableStateFlow(TransactionFilter.ALL)

    // State of the first page; later pages report through _refreshState.
    private val _amountState = MutableStateFlow<ConvertState>(
        filterState.primary
    )
    private val _refreshState = MutableStateFlow<ConvertState>(ConvertIdle)

    /**
     * Cursor for the next request; EMPTY means the next load is the first page, which decides
     * whether loading and errors show in _amountState or _refreshState.
     */
    private var _cursor = TransactionMetaNextPage.EMPTY
    /**
     * Turns false once a page returns fewer rows than its limit, blocking further loads until
     * resetFilters sets it back.
     */
    private var _hasNextPage = true

    /**
     * Kept so resetFilters can cancel an in-flight load; otherwise a late result could write
     * old-filter rows into the fresh state.
     */
    private var pageJob: Job? = null

    /**
     * Rebuilt whenever any of the four sources emits; the visibility value is cast to Boolean.
     */
    val uiState = combine(
        transactionType,
        _amountState,
        _refreshState,
        balanceVisibilityStore.visibility,
    ) { selectedFilter, primary, nextPage, isBalanceVisible ->
        FilterState(
            primary,
            nextPage,
            selectedFilter,
            isBalanceVisible as Boolean,
        )
    }.toStateFlow(this)

    /**
     * The first page is requested as soon as the view model exists.
     */
    init {
        viewModelScope.launch {
            loadNextPage()
        }
    }

    override fun getConfig(): FilterState
        = filterState

    override suspend fun reduce(action: FilterIntent) = when (action) {
        is OpenDetails -> handleEffect(TransactionDetails(transaction = action.details))
        // LoadMore and ApplyFilter both only request the next page; the guard in loadNextPage
        // drops the call while a load runs or after the last page.
        LoadMore -> loadNextPage()
        ApplyFilter -> loadNextPage()
        OpenFilters -> handleEffect(Back)
        is SetSelectedFilter -> {
            // The filter is set before resetFilters so the new load reads the new value.
            transactionType.value = action.selectedFilter
            resetFilters()
        }
        else -> Unit
    }

    fun resetFilters() {
        pageJob?.cancel()
        _cursor = TransactionMetaNextPage.EMPTY
        _hasNextPage = true
        // Clearing this matters because fetchPage appends to the rows of a SuccessResult; leaving
        // it would keep the previous filter's rows.
        _amountState.value = ConvertIdle
        _refreshState.value = ConvertIdle

        loadNextPage()
    }

    fun loadNextPage() {
        // A request made while either state shows loading is ignored, not queued.
        if (
            _amountState.value != ConvertLoading
            && _refreshState.value != ConvertLoading
            && _hasNextPage
        ) {
            pageJob = viewModelScope.launch {
                // Captured once so the loading marker, the request and the error target all refer
                // to the same page.
                val currentCursor = _cursor

                if (currentCursor == TransactionMetaNextPage.EMPTY) {
                    _amountState.value = ConvertLoading
                } else {
                    _refreshState.value = ConvertLoading
                }

                try {
                    val nextPage = fetchPage(
                        cursor = currentCursor,
                        typeFilter = transactionType.value,
                        previousState = _amountState.value
                    )
                    // The result holds the rows of every page loaded so far, so this state always
                    // carries the whole list.
                    _amountState.value = SuccessResult(nextPage)
                    _refreshState.value = ConvertIdle
                    _cursor = nextPage.nextPage
                    _hasNextPage = nextPage.hasMore
                } catch (e: CancellationException) {
                    Timber.v("Loading next page of wallet transactions was cancelled")
                } catch (e: Throwable) {
                    Timber.w(e, "Failed to load next page of wallet transactions")

                    // A failing first page replaces the list with an error; a failing later page
                    // keeps the loaded list and reports through _refreshState.
                    if (currentCursor == TransactionMetaNextPage.EMPTY) {
                        _amountState.value = ErrorResult(exception = e)
                    } else {
                        _refreshState.value = ErrorResult(exception = e)
                    }
                }
            }
        }
    }

    suspend fun fetchPage(
        cursor: TransactionMetaNextPage,
        typeFilter: TransactionFilter,
        previousState: ConvertState
    ): WalletTransactions {
        val transactionType = when (typeFilter) {
            TransactionFilter.ALL -> TransactionType.ALL
            TransactionFilter.SENT -> TransactionType.SENT
            TransactionFilter.RECEIVED -> TransactionType.RECEIVED
            TransactionFilter.TRADE -> TransactionType.TRADE
            TransactionFilter.NON_TRADE -> TransactionType.NON_TRADE
            TransactionFilter.CONVERSION -> TransactionType.CONVERSION
        }

        val newPage = flow {
            paginatedTransactionsFlow(
                repository.source,
                transactionType,
                currencyCode,
                accountId,
                cursor.utOffset,
                cursor.ucOffset,
                cursor.ptOffset,
                true,
            )
        }
            .flowOn(Dispatchers.IO)
            .first()

        // Earlier rows come only from a SuccessResult; any other state, such as the loading marker
        // set for a first page, starts from an empty list.
        val previousTransactions = (
            (previousState as? SuccessResult)?.data as? WalletTransactions
                ?: WalletTransactions.EMPTY
            ).rawTransactions

        val transactions = previousTransactions + newPage.transactions

        // Example: rows at 23:00 and 08:00 of the same day in the system zone both truncate to
        // that day's midnight and share one group; days sort newest first, rows newest first
        // within a day.
        val transactionGroups = transactions.groupBy {
            val timeStamp = Instant.ofEpochSecond(it.timestamp)
            val zoneId: ZoneId = ZoneId.systemDefault()

            ZonedDateTime.ofInstant(timeStamp, zoneId).truncatedTo(ChronoUnit.DAYS)
        }.toSortedMap(compareByDescending { it }).mapNotNull { (dateTime, transactions) ->
            if (transactions.isEmpty()) {
                null
            } else {
                WalletTransactionGroupItem(
                    header = DateHeader(date = dateTime),
                    transactions = transactions.sortedByDescending { it.timestamp }
                )
            }
        }

        val dataNextPage = newPage.meta.run {
            // Example: with limit 20, count 20 gives hasMore true and count 7 gives false, so a
            // full last page still leads to one more request.
            val hasMore = if (count < limit) false else true

            Pair(nextPage, hasMore)
        }

        return WalletTransactions(
            transactions = transactionGroups,
            rawTransactions = transactions,
            nextPage = dataNextPage.first,
            hasMore = dataNextPage.second
        )
    }

    companion object {
        /** Receiver-first form of [loadNextPage], the one StoreContinuation re-enters. */
        @JvmStatic
        suspend fun loadNextPage(owner: WalletTransactionsViewModel) = owner.loadNextPage()
    }
}
