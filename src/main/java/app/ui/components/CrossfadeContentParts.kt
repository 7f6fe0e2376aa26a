package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import activity.ActivityState
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.kyc.actions.KycState
import com.velravik.wallet.R
import feed.FeedState
import history.HistoryState
import theme.LocalAppColors
import theme.AppColors
import colors2.ThemeDefaults

/** The asset screen's pull-to-refresh flag (KycState's first flag). */
internal val KycState.isRefreshing: Boolean get() = flagOne

/** The theme's content: drawn in the scheme's background content colour and body text style, with the app colours of the theme's light or dark scheme. */
@Composable
internal fun ThemedContent(content: @Composable () -> Unit) {
    val dark = ThemeDefaults.defaultShapes.current === colors2.ColorScheme.DARK
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onBackground, LocalAppColors provides if (dark) AppColors.Dark else AppColors.Light) {
        ProvideTextStyle(MaterialTheme.typography.bodyMedium, content)
    }
}

/** The refresh indicator of the asset screen, following [refreshState]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BalanceRefreshIndicator(balanceState: KycState, refreshState: PullToRefreshState) {
    Box(Modifier.fillMaxWidth(), Alignment.TopCenter) {
        PullToRefreshDefaults.Indicator(refreshState, balanceState.isRefreshing)
    }
}

/** The asset's balance in crypto and fiat; an empty balance says so. */
@Composable
internal fun BalanceContent(balanceState: KycState, onEvent: Function1<*, *>, hasBalance: Boolean) {
    val colors = LocalAppColors.current
    val balance = balanceState.balance
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(balance.cryptoName, color = colors.texts.secondary)
        Text("${balance.cryptoBalance} ${balance.cryptoCode}", color = colors.texts.primary, fontSize = 32.sp)
        if (hasBalance) {
            Text("${balance.fiatBalance} ${balance.fiatCode}", color = colors.texts.tertiary)
        }
    }
}

/** A list's load result: a spinner, the error, or one row per item. */
@Composable
private fun ResultList(state: ConvertState) {
    when (state) {
        DownloadLoading -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
        is ErrorResult -> Box(Modifier.fillMaxSize().padding(16.dp), Alignment.Center) {
            Text(stringResource(R.string.something_went_wrong))
        }
        is SuccessResult -> LazyColumn(Modifier.fillMaxSize()) {
            items((state.data as? List<*>).orEmpty()) { item ->
                Text(item.toString(), Modifier.fillMaxWidth().padding(16.dp))
                HorizontalDivider()
            }
        }
        else -> Unit
    }
}

@Composable
internal fun TransactionsContent(uiState: ConvertState, onEvent: Function1<*, *>) = ResultList(uiState)

@Composable
internal fun FeedContent(content: ConvertState, feedState: FeedState, onEvent: Function1<*, *>) = ResultList(content)

@Composable
internal fun HistoryContent(content: ConvertState, historyState: HistoryState, onEvent: Function1<*, *>) = ResultList(content)

@Composable
internal fun ActivityContent(content: ConvertState, onEvent: Function1<*, *>, activityState: ActivityState) = ResultList(content)

/** One chip per item; a tap hands the item to [onSelect]. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun OptionChips(items: List<*>, onSelect: Function1<*, *>) {
    val select = onSelect as (Any?) -> Unit
    items.forEach { item -> FilterChip(false, { select(item) }, { Text(item.toString()) }) }
}
