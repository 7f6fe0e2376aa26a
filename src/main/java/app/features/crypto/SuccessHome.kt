package app.features.crypto

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.findFragment
import app.convert.state.SuccessResult
import app.market.MarketPriceItem
import app.tiles.CrossfadeState
import app.ui.components.anchorTarget
import app.ui4.LoadingPlaceholder
import com.velravik.wallet.R
import components.LineDivider
import components.PrimaryButton
import theme.LocalAppColors

/**
 * The home screen's content for its state: the loading skeleton, a guest's market prices, or a
 * signed-in user's balance, notifications and prices. Taps go to the hosting HomeFragment's view
 * model, and the effects that the fragment queues in home are carried out by the fragment.
 */
@Composable
fun SuccessHome(home: CrossfadeState<HomeUIData>, state: HomeUiState) {
    val fragment = LocalView.current.findFragment<HomeFragment>()
    val pending = home.pendingCount
    LaunchedEffect(pending) {
        home.takeAll().forEach(fragment::onHomeEffect)
    }
    val onEvent: (HomeEvent) -> Unit = { fragment.viewModel.emitEvent(it) }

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
        is ProfileMarketState -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            if (!data.isIdVerified) {
                item {
                    HomeRow(stringResource(R.string.home_verify_id_title), null) { onEvent(HomeEvent.IdVerificationClicked) }
                }
            }
            val balance = data.profileData?.balance
            if (balance != null) {
                item {
                    // Hidden balances show as asterisks; a tap on the total toggles them
                    val total = if (state.isBalanceVisible) "${balance.totalFiatBalance} ${balance.totalFiatCode}" else "*****"
                    HomeRow(stringResource(R.string.balance), total, Modifier.anchorTarget("home_target_1")) { onEvent(HomeEvent.ToggleBalanceVisibility) }
                }
                items(balance.cryptoCurrencyBalances) { crypto ->
                    val amount = if (state.isBalanceVisible) "${crypto.cryptoBalance} ${crypto.cryptoCode}" else "*****"
                    HomeRow(crypto.cryptoName, amount) { onEvent(CryptoBalanceClickEvent(crypto)) }
                }
            }
            item { TradeButtons(onEvent, Modifier.anchorTarget("home_target_2")) }
            if (data.notifications.isNotEmpty()) {
                item { SectionTitle(stringResource(R.string.home_notifications_title), Modifier.anchorTarget("home_target_3")) }
                items(data.notifications) { notification ->
                    HomeRow(notification.title, notification.message) { onEvent(NotificationClickEvent(notification)) }
                }
            }
            if (data.marketPriceItems.isNotEmpty()) {
                item { SectionTitle(stringResource(R.string.home_market_prices_title)) }
                items(data.marketPriceItems) { PriceRow(it) }
            }
        }
    }
}

@Composable
private fun TradeButtons(onEvent: (HomeEvent) -> Unit, modifier: Modifier = Modifier) {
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
private fun HomeRow(title: String, value: String?, modifier: Modifier = Modifier, onClick: (() -> Unit)?) {
    val colors = LocalAppColors.current
    Column(modifier.fillMaxWidth().background(colors.background.surface)) {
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
