/*
 * Loads lightning transactions and pending deposits, filters them by the selected
 * TransactionFilter and exposes them as list rows paired with that filter. Construction starts a
 * load, and reduce handles filter selection (tracked in analytics), detail opening, filter reset
 * and reload. Two state flows, the selected filter and the load state, feed combinedState, so
 * changing either recomputes the visible rows without fetching again. Requests to open details or
 * reset filters leave as one-shot effects rather than as state.
 */
package app.lightning

import androidx.lifecycle.viewModelScope
import app.analytics.params.FilterName
import app.analytics.params.GenericEvent
import app.analytics.params.LightningInvoiceTracker
import app.auth4.AuthErrorHandler
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle as IdleState
import app.convert.state.ConvertState as LoadState
import app.convert.state.SuccessResult
import app.domain.filter.TransactionFilter
import app.holder.deps.Dependencies
import app.session.BaseFlowHolder
import app.domain.filter.LightningTransactionItem
import lightning.LightningTransactionType
import lightning.TransactionStatus
import deposits.toDomainModel
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel
import errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class TransactionsViewModel(
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
    private val repository: Dependencies,
    private val analytics: LightningInvoiceTracker,
) : BaseFlowHolder<FilterPair, FilterEvent, FilterAction>(authErrorHandler, errorHandler) {

    /**
     * Starting state: nothing loaded and the ALL filter, the same values the two state flows below
     * start with.
     */
    override fun getConfig() = FilterPair(IdleState, TransactionFilter.ALL)

    /**
     * Currently selected filter; writing it refilters the already loaded data without refetching.
     */
    private val filterStates = MutableStateFlow(TransactionFilter.ALL)

    /** The effects for the screen to handle, each delivered once. */
    val effects = effectChannel.receiveAsFlow()

    /**
     * Load progress and result of loadTransactions; a SuccessResult here holds the raw combined
     * list before filtering.
     */
    private val transactionsState = MutableStateFlow<LoadState>(
        value = IdleState,
    )
    /**
     * The inner combine filters a loaded list and turns it into rows, passing idle, loading and
     * error states through unchanged; the outer combine pairs that with the selected filter so the
     * screen also sees which filter is active.
     */
    val combinedState = combine(
        flow = combine(
            flow = filterStates,
            flow2 = transactionsState,
            transform = { currentFilter, availableFilters ->
                when (availableFilters) {
                    is SuccessResult -> {
                        // For example, DEPOSIT over a pending deposit and a SENDOUT transaction
                        // keeps only the deposit, which becomes one PENDING row in BTC and USD.
                        val filtered = currentFilter.applyFilter(availableFilters.data)
                        currentFilter.transformSections(filtered)
                    }

                    else -> availableFilters
                }
            },
        ),
        flow2 = filterStates,
        transform = { filterContent, selectedFilter ->
            FilterPair(filterContent, selectedFilter)
        },
    ).toStateFlow(this)

    /**
     * Loading starts as soon as the view model is created.
     */
    init {
        viewModelScope.launch {
            loadTransactions()
        }
    }

    override suspend fun reduce(action: FilterEvent) {
        when (action) {
            is SetSelectedFilter -> {
                val selectedFilter = action.selectedFilter
                // Locale.ROOT keeps the tracked name the same on every device locale, so DEPOSIT
                // always becomes deposit.
                val filterName = selectedFilter.name.lowercase(Locale.ROOT)
                analytics.tracker.track(
                    GenericEvent("lightning_details_apply_filter", FilterName(filterName))
                )
                // Tracking happens before the filter changes; the new value then flows into
                // combinedState.
                filterStates.value = selectedFilter
            }

            is OpenDetailsAction -> {
                // Entities of any other type open nothing.
                when (val details = action.details) {
                    is LightningTransactionDomainModel -> {
                        handleEffect(TransactionDetails(details))
                    }
                    is LightningDepositDomainModel -> {
                        handleEffect(PendingDepositDetails(details))
                    }
                }
            }

            // Actions are matched here by equality with these ClearFilters values.
            ClearFilters.first -> {
                handleEffect(ResetFilters.INSTANCE)
            }

            // Reload reruns the full fetch, so the screen shows loading again.
            ClearFilters.second -> {
                loadTransactions()
            }
        }
    }

    suspend fun loadTransactions() {
        // Set first so the screen shows loading while both sources are fetched.
        transactionsState.value = DownloadLoading
        try {
            val client = repository.client
            // First page only: up to 100 entries with no status filter, each converted to a domain
            // model.
            val pendingTransactions = client.getTransactions(
                offset = 0, pageSize = 100, status = null,
            ).map { items -> items.map { it.toDomainModel() } }
            // Pending deposits, taken as the list inside each emission.
            val transactions = client.observeDeposit("pending", null)
                .map { deposits -> deposits.list }
            // first() waits until both flows have emitted once; the result lists the transactions
            // before the deposits.
            val content = combine(pendingTransactions, transactions) { pending, completed ->
                pending + completed
            }.first()
            transactionsState.value = SuccessResult(content)
        } catch (cause: Throwable) {
            // A failure in either source is logged and shown as ErrorResult in place of the list.
            Timber.w(cause, "Failed to load lightning transactions")
            transactionsState.value = ErrorResult(cause)
        }
    }

}

/** The loaded items that the filter keeps: deposits for DEPOSIT, sendouts for SENDOUT, all of them for ALL. */
private fun TransactionFilter.applyFilter(data: Any?): List<Any> {
    // Data that is null or not a list counts as empty, and null entries are dropped.
    val items = (data as? List<*>).orEmpty().filterNotNull()
    return when (this) {
        TransactionFilter.ALL -> items
        TransactionFilter.DEPOSIT -> items.filter {
            // Pending deposits always count as deposits; transactions count only when their type
            // is DEPOSIT.
            it is LightningDepositDomainModel || (it is LightningTransactionDomainModel && it.type == LightningTransactionType.DEPOSIT)
        }
        TransactionFilter.SENDOUT -> items.filter {
            it is LightningTransactionDomainModel && it.type == LightningTransactionType.SENDOUT
        }
    }
}

/** The kept items as the rows the list shows, each holding its model; pending deposits count in BTC and USD. */
@Suppress("UnusedReceiverParameter")
private fun TransactionFilter.transformSections(items: List<Any>): LoadState = SuccessResult(
    items.map { item ->
        when (item) {
            is LightningDepositDomainModel -> LightningTransactionItem(
                item, item.id.toString(), item.invoiceId, LightningTransactionType.DEPOSIT, TransactionStatus.PENDING,
                item.cryptoAmount, "BTC", item.fiatAmount, "USD",
            )
            else -> (item as LightningTransactionDomainModel).let {
                // Transactions keep their own id, type and status, plus both amounts with their
                // currency codes.
                LightningTransactionItem(
                    it, it.id, it.lightningInvoiceId, it.type, it.status,
                    it.mainAmount.amount, it.mainAmount.currencyCode, it.secondaryAmount.amount, it.secondaryAmount.currencyCode,
                )
            }
        }
    }
)
