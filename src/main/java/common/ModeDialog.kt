package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.filter.FilterIntent
import app.filter.FilterState
import app.lightning.details.UiState
import app.ui4.SyncModeDialog
import mvi.MviAction

/**
 * The transactions screen, as TransactionsFragment names it: SyncModeDialog.ModeDialog, the title
 * bar (the currency's name; back sends events.CloseScreen through [onTransactionIntent]) over the
 * on-chain and Lightning tabs and their pager. The on-chain page's intents go to [onFilterIntent],
 * the Lightning page's to [onTransactionIntent].
 */
@Composable
fun ModeDialog(
    currencyName: String?,
    filtersState: FilterState,
    onFilterIntent: (FilterIntent) -> Unit,
    transactionsState: UiState,
    onTransactionIntent: (MviAction) -> Unit,
) {
    SyncModeDialog.ModeDialog(
        currencyName,
        filtersState,
        { intent: Any? -> onFilterIntent(intent as FilterIntent) },
        transactionsState,
        { intent: Any? -> onTransactionIntent(intent as MviAction) },
        currentComposer,
        0,
    )
}
