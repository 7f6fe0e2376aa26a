package app.syncmode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.content.WalletTransactionsContent
import app.filter.FilterState
import app.lightning.details.UiState
import app.previews.TabSwitchItem
import app.previews.TabSwitchRow
import app.ui.components2.TransactionStateContent
import app.ui.components2.renderSheet
import app.ui4.ScreenContent

/**
 * The transactions screen's body under its title bar (SyncModeDialog): the tabs, then a pager
 * whose first page is the wallet's transactions with their filter chips (intents to
 * [onFilterIntent]) and whose second is the Lightning transactions (intents to
 * [onTransactionIntent]). A tapped tab sets [selectedTab]; the two sync effects move the pager.
 */
class ModeDialogContent(
    private val uiState: UiState,
    private val entries: List<TabSwitchItem>,
    private val pagerState: PagerState,
    private val selectedTab: MutableIntState,
    private val filter: FilterState,
    private val onFilterIntent: Function1<Any?, Any?>,
    private val onTransactionIntent: Function1<Any?, Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        Column(Modifier.fillMaxSize()) {
            // The tabs fill the height that they are given: a tab bar's, so that the pager below gets the rest.
            Box(Modifier.fillMaxWidth().height(48.dp)) { TabSwitchRow(entries, selectedTab.intValue) { selectedTab.intValue = it } }
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                if (page == 0) WalletPage() else TransactionStateContent(uiState, { onTransactionIntent(it) }, PaddingValues())
            }
        }
    }

    /**
     * The wallet's transactions: the filter chips, then the list, its empty, error or loading state
     * (WalletTransactionsContent's outer body, cross-fading over the filter's result).
     */
    @Composable
    private fun WalletPage() {
        Column(Modifier.fillMaxSize()) {
            val composer = currentComposer
            ScreenContent.render(filter, onFilterIntent, composer, 0)
            WalletTransactionsContent(filter, onFilterIntent, 1).invoke(PaddingValues(), composer, 0)
        }
    }
}
