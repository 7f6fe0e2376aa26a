package app.features.crypto

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.findFragment
import app.convert.state.SuccessResult
import app.market.MarketPriceItem
import app.tiles.EffectQueue
import app.marketplace.UiActionHandler
import app.ui.components.ErrorScreen
import app.ui4.LoadingPlaceholder
import com.velravik.wallet.R
import components.LineDivider
import components.PrimaryButton
import theme.LocalAppColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme

/**
 * The home screen's content for its state: the loading skeleton, a guest's market prices, or a
 * signed-in user's list as the first commit's UiActionHandler (kind 1) builds it (the verify-ID
 * prompt, the balance header, the expandable action sheet, notifications, balances and prices); a
 * profile that could not load shows the error with its retry, and an unverified user is offered
 * the verify-ID dialog once. Taps go to the hosting HomeFragment's view model, and the effects that
 * the fragment queues in home are carried out by the fragment.
 */
@Composable
fun SuccessHome(home: EffectQueue<HomeUIData>, state: HomeUiState) {
    val fragment = LocalView.current.findFragment<HomeFragment>()
    val pending = home.pendingCount
    LaunchedEffect(pending) {
        home.takeAll().forEach(fragment::onHomeEffect)
    }
    val onEvent: (Any?) -> Unit = { fragment.viewModel.emitEvent(it as FlowEvent) }

    when (val data = state.data) {
        SkeletonMarketState -> LoadingPlaceholder(Modifier.fillMaxSize().padding(16.dp))
        is GuestMarketState -> {
            val prices = ((data.marketPriceItemsResult as? SuccessResult)?.data as? List<*>)
                ?.filterIsInstance<MarketPriceItem>().orEmpty()
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                item { TradeButtons(onEvent) }
                item { SectionTitle(stringResource(R.string.home_market_prices_title)) }
                items(prices) { PriceRow(it) }
            }
        }
        is ProfileMarketState -> when {
            // Every item is composed (the list is bounded inside a scrolling column), so that the
            // walkthrough's targets further down register on a short screen too.
            data.profileData != null -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                LazyColumn(Modifier.heightIn(max = 4000.dp), userScrollEnabled = false) { UiActionHandler(data, onEvent, state, 1).invoke(this) }
            }
            data.isLoading -> LoadingPlaceholder(Modifier.fillMaxSize().padding(16.dp))
            else -> ErrorScreen({ onEvent(HomeEvent.LoadNotifications) }, null, null, null, null, currentComposer, 0, 30)
        }
    }
    if (state.showVerifyIdDialog) {
        AlertDialog(
            onDismissRequest = { onEvent(HomeEvent.KycDialogDismissed) },
            confirmButton = { TextButton({ onEvent(HomeEvent.IdVerificationClicked) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.home_verify_id_confirm)) } },
            dismissButton = { TextButton({ onEvent(HomeEvent.KycDialogDismissed) }, colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onBackground)) { Text(stringResource(R.string.home_verify_id_later)) } },
            title = { Text(stringResource(R.string.home_verify_id_title)) },
            text = { Text(stringResource(R.string.home_verify_id_message)) },
        )
    }
}

@Composable
private fun TradeButtons(onEvent: (Any?) -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        PrimaryButton(stringResource(R.string.buy_verb), { onEvent(HomeEvent.BuyClick) }, Modifier.weight(1f))
        PrimaryButton(stringResource(R.string.sell_verb), { onEvent(HomeEvent.SellClick) }, Modifier.weight(1f))
    }
}

@Composable
private fun SectionTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier.padding(top = 16.dp, bottom = 8.dp),
        color = LocalAppColors.current.text.secondary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
    )
}

@Composable
private fun PriceRow(item: MarketPriceItem) =
    HomeRow(item.cryptoName ?: item.cryptoCode, "${item.marketPrice} ${item.marketPriceCode}", onClick = null)

@Composable
private fun HomeRow(title: String, value: String?, onClick: (() -> Unit)?) {
    val colors = LocalAppColors.current
    Column(Modifier.fillMaxWidth().background(colors.background.surface)) {
        Row(
            (if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(title, color = colors.text.primary, fontSize = 16.sp)
            if (value != null) {
                Text(value, color = colors.text.secondary, fontSize = 16.sp)
            }
        }
        LineDivider()
    }
}
