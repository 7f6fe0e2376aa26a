package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.filter.FilterIntent
import app.filter.FilterState
import app.filter.LoadMore
import app.filter.OpenFilters
import app.lightning.details.UiState
import app.ui.components2.renderScaffold
import mvi.MviAction

/**
 * The transactions screen: the currency's title with the filter and paging controls of the
 * wallet list (through [onFilterIntent]) above the Lightning transactions list.
 */
@Composable
fun ModeDialog(
    currencyName: String?,
    filtersState: FilterState,
    onFilterIntent: (FilterIntent) -> Unit,
    transactionsState: UiState,
    onTransactionIntent: (MviAction) -> Unit,
) {
    Column {
        Row {
            Text(currencyName.orEmpty())
            TextButton(onClick = { onFilterIntent(OpenFilters) }) { Text(filtersState.filter.toString()) }
            TextButton(onClick = { onFilterIntent(LoadMore) }) { Text("More") }
        }
        renderScaffold(transactionsState) { onTransactionIntent(it as MviAction) }
    }
}
