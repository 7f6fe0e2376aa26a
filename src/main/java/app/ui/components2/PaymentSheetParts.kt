@file:JvmName("PaymentSheetParts")

package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle
import app.convert.state.SuccessResult
import app.lightning.details.FilterSelected
import app.lightning.details.OpenDetails
import app.lightning.details.ReloadPage
import app.lightning.details.UiState
import app.lightning2.LightningTransactionData
import app.lightning2.LightningTransactionGroupItem
import app.lightning2.LightningTransactions
import app.wallet.transactions.WalletTransactionGroupItem
import com.velravik.wallet.R
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import sheet.PaymentSheetTab

/**
 * renderSheet's paging: calls [onRefresh] each time the list is scrolled to its last row while
 * the next page is idle (neither loading nor failed).
 */
suspend fun CollectRefreshLambda(state: LazyListState, loadState: ConvertState, onRefresh: () -> Unit) {
    snapshotFlow {
        val info = state.layoutInfo
        info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 1
    }.distinctUntilChanged().filter { it && loadState == Idle }.collect { onRefresh() }
}

/**
 * renderSheet's rows: each group's header, then its transactions ([onSelectCurrency] gets the
 * tapped one), then the next page's footer: a spinner while it loads, a retry button after it fails.
 */
fun LazyListScope.TransactionListContent(
    items: List<Any>,
    loadState: ConvertState,
    compact: Boolean,
    onSelectCurrency: (Any) -> Unit,
    onRefresh: () -> Unit,
) {
    // The wallet's groups are the first commit's grouped list (date headers, rows, the loading
    // footer, the retry row).
    if (items.firstOrNull() is WalletTransactionGroupItem) {
        app.features.events.TransactionListContent(items, loadState, compact, onSelectCurrency, onRefresh, 1).invoke(this)
        return
    }
    val rowPadding = if (compact) 8.dp else 16.dp
    items.forEach { group ->
        val (header, rows) = when (group) {
            is LightningTransactionGroupItem -> group.header to group.transactions
            is WalletTransactionGroupItem -> group.header to group.transactions
            else -> null to listOf(group)
        }
        if (header != null) item { Text(header.toString(), Modifier.padding(horizontal = rowPadding)) }
        rows.forEach { row ->
            item {
                val label = if (row is LightningTransactionData) "${row.cryptoAmount} ${row.cryptoCode}  ${row.status}" else row.toString()
                Text(label, Modifier.fillMaxWidth().clickable { onSelectCurrency(row) }.padding(rowPadding))
            }
        }
    }
    when (loadState) {
        DownloadLoading -> item { CircularProgressIndicator(Modifier.padding(rowPadding)) }
        is ErrorResult -> item { TextButton(onClick = onRefresh) { Text(stringResource(R.string.payment_sheet_retry)) } }
        else -> Unit
    }
}

/** The Lightning details' collapsing title with the filter tabs; a tab sends FilterSelected. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LightningDetailsTopBar(state: UiState, scrollBehavior: TopAppBarScrollBehavior, onIntent: (Any) -> Unit) {
    Column {
        LargeTopAppBar(
            title = { Text(stringResource(R.string.blockchain_bitcoin_lightning)) },
            scrollBehavior = scrollBehavior,
        )
        renderTabRow(PaymentSheetTab.of(state.selectedFilter), { onIntent(FilterSelected(it.filter)) }, Modifier)
    }
}

/**
 * The Lightning details' body: the loaded groups (a tap opens the transaction, paging reloads the
 * next page), a retry button after a failed first load, else a spinner.
 */
@Composable
fun TransactionStateContent(state: UiState, onConvertClick: (Any) -> Unit, contentPadding: PaddingValues) {
    Box(Modifier.padding(contentPadding)) {
        when (val first = state.transactionsState) {
            is SuccessResult -> renderSheet(
                (first.data as LightningTransactions).groupedTransactions,
                state.nextPageState,
                false,
                { onConvertClick(OpenDetails(it as LightningTransactionData)) },
                { onConvertClick(ReloadPage) },
            )
            is ErrorResult -> TextButton(onClick = { onConvertClick(ReloadPage) }) {
                Text(stringResource(R.string.payment_sheet_retry))
            }
            else -> CircularProgressIndicator()
        }
    }
}

/** The payment sheet's tab chip: ChipComponents' SelectableChip under the sheet's parameter name. */
@Composable
fun SelectableChip(text: String, selected: Boolean, onClick: () -> Unit) =
    SelectableChip(label = text, selected = selected, onClick = onClick)
