package app.lightning.details

import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.Idle
import app.domain.filter.TransactionFilter
import lightning.Entity as LightningTransactionEntity
import mvi.MviAction
import mvi.MviEffect

/**
 * State of the Lightning transactions list: the loaded pages, the next page's status, the filter
 * and whether balances show. It starts loading the first page.
 */
data class UiState(
    val transactionsState: ConvertState = DownloadLoading,
    val isBtc: Boolean,
    val selectedFilter: TransactionFilter = TransactionFilter.ALL,
    val nextPageState: ConvertState = Idle,
    val isBalanceVisible: Boolean = true,
) : mvi.UiState

/**
 * Action of the Lightning transactions list.
 */
internal interface OpenUrlEvent : MviAction

internal data class FilterSelected(val filter: TransactionFilter) : OpenUrlEvent

/**
 * Closes the screen: the title bar's back arrow (SyncModeDialog) sends it as events.CloseScreen
 * (SingletonEventInvoker kind 11); the view model answers with ShowMoreEffect.
 */
internal typealias LoadNextPage = events.CloseScreen

internal object ReloadPage : OpenUrlEvent

/** Closes the screen: TransactionsFragment pops it off the back stack (WalletEventCollector). */
internal object ShowMoreEffect : MviEffect
