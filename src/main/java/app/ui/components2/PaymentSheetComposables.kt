/*
 * Composables for a payment sheet: a lazy list that loads more items as it scrolls, a row of tab
 * chips, and a scaffold whose top bar collapses with its content, plus a helper that maps
 * biometric prompt error codes to string resources. renderSheet passes one list state both to the
 * refresh collector and to the LazyColumn, so the collector watches the same scroll position the
 * user moves. renderScaffold gives one scroll behavior to both the scaffold and its top bar.
 */
@file:JvmName("PaymentSheetComposables")

package app.ui.components2

import android.content.Context
import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lightning.details.UiState
import paging.ListLoadState
import sheet.PaymentSheetTab

/**
 * Renders the main content for a payment sheet
 *
 * @param items Items shown in the list
 * @param loadState Loading state of the list
 * @param compact Whether to use simplified layout
 * @param onSelectCurrency Callback when an item is selected
 * @param onRefresh Callback to load more items
 * @param modifier Not applied; the list always fills the available size
 */
@Composable
fun renderSheet(
    items: List<Any>,
    loadState: ListLoadState,
    compact: Boolean,
    onSelectCurrency: (Any) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()

    // The effect restarts whenever listState, onRefresh or loadState changes, cancelling the
    // previous run, so the refresh check always works with the current load state and callback
    // rather than stale ones.
    LaunchedEffect(listState, onRefresh, loadState) {
        CollectRefreshLambda(
            state = listState,
            loadState = loadState,
            onRefresh = onRefresh
        )
    }

    val contentPadding = PaddingValues(bottom = 24.dp)

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = contentPadding
    ) {
        TransactionListContent(
            items = items,
            loadState = loadState,
            compact = compact,
            onSelectCurrency = onSelectCurrency,
            onRefresh = onRefresh
        )
    }
}

/**
 * Renders payment sheet tabs
 *
 * @param selectedTab Currently selected tab
 * @param onTabSelected Callback when tab is selected
 * @param modifier Modifier for the row
 */
@Composable
fun renderTabRow(
    selectedTab: PaymentSheetTab,
    onTabSelected: (PaymentSheetTab) -> Unit,
    modifier: Modifier
) {
    // horizontalScroll lets the row grow wider than the screen when the tab labels don't fit,
    // instead of squeezing or clipping the chips.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // One chip per enum entry, in declaration order. A chip shows as selected only when it
        // equals selectedTab, and clicking only reports the tab, so the highlight moves only once
        // the caller passes a new selectedTab back in.
        PaymentSheetTab.entries.forEach { tab ->
            val tabTextRes = stringResource(tab.labelRes)
            SelectableChip(
                text = tabTextRes,
                selected = selectedTab == tab,
                onClick = { onTabSelected(tab) }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderScaffold(
    state: UiState,
    onConvertClick: (Any) -> Unit
) {
    // The same behavior is handed to the scaffold's nestedScroll and to the top bar, so scrolling
    // the content collapses the bar first; with exitUntilCollapsed the bar expands again only when
    // the content is scrolled back to its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LightningDetailsTopBar(
                state = state,
                scrollBehavior = scrollBehavior,
                onIntent = onConvertClick
            )
        },
        content = { padding ->
            TransactionStateContent(
                state = state,
                onConvertClick = onConvertClick,
                contentPadding = padding
            )
        }
    )
}

/**
 * Translate biometric error code to human-readable message
 */
fun getBiometricErrorString(context: Context?, errorCode: Int): String {
    // A null context yields an empty string instead of throwing, so callers without a context
    // still get a String.
    if (context == null) return ""

    return when (errorCode) {
        BiometricPrompt.ERROR_HW_UNAVAILABLE -> context.getString(2132017658)
        // Temporary and permanent lockout map to the same message.
        BiometricPrompt.ERROR_LOCKOUT,
        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> context.getString(2132017660)
        BiometricPrompt.ERROR_USER_CANCELED -> context.getString(2132017662)
        BiometricPrompt.ERROR_NO_BIOMETRICS -> context.getString(2132017661)
        BiometricPrompt.ERROR_HW_NOT_PRESENT -> context.getString(2132017659)
        else -> {
            // Any code not listed above, for example ERROR_TIMEOUT, is logged with the
            // "BiometricUtils" tag and falls back to one shared string resource.
            Log.e("BiometricUtils", "Unknown error code: $errorCode")
            context.getString(2132017565)
        }
    }
}
