/*
 * Renders the wallet balance list from a selection state. The wallets result is cross-faded
 * between its states. A success shows a rounded card with one clickable row per balance, loading
 * shows a fixed-height shimmer block, and error or idle states show nothing. Balance visibility
 * and the click callback are passed down to every row unchanged.
 */
package app.home.balances

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle
import app.convert.state.SuccessResult
import app.currency.CurrencyCodeMapper
import app.events.SelectWalletState
import app.ui.rows.ListDivider
import app.ui.shimmer.ShimmerArea
import app.ui.shimmer.rememberShimmerEffect
import app.ui.shimmer.shimmerPlaceholder
import theme.LocalAppColors as LocalAppTheme
import com.velravik.domain.features.home.model.CryptoCurrencyBalance

@Composable
fun BalanceListComposable(
    state: SelectWalletState,
    onItemClick: (CryptoCurrencyBalance) -> Unit,
) {
    // animateContentSize makes the height change smooth when the content switches, for example
    // from the 240 dp shimmer to a list of another height, or to nothing at all.
    CrossFadeHelpers.resultCrossFade(
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        state = state.walletsResult,
    ) {
        // isBalanceVisible is read from the state here and forwarded to each row, which decides
        // how to show the amounts.
        BalanceListContent(item = it, isBalanceVisible = state.isBalanceVisible, onItemClick = onItemClick)
    }
}

@Composable
private fun BalanceListContent(item: ConvertState, isBalanceVisible: Boolean, onItemClick: (CryptoCurrencyBalance) -> Unit) {
    // Only SuccessResult and DownloadLoading draw anything, so an error leaves this area empty.
    when (item) {
        is SuccessResult -> {
            // The icon provider is created once and then reused across recompositions of the
            // success branch instead of being rebuilt for every row or frame.
            val iconProvider = remember { CryptoIconProvider() }
            Column(
                modifier =
                    Modifier
                        .padding(start = 8.dp, end = 8.dp, bottom = 24.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(LocalAppTheme.current.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The success payload is read as the list of balances shown on this screen.
                val balances = item.data as List<CryptoCurrencyBalance>
                // Each row's currency lookup is remembered against its crypto code, so it reruns
                // only when the code at that position changes.
                balances.forEachIndexed { index, value ->
                    val currency = remember(value.cryptoCode) { CurrencyCodeMapper.fromCode(value.cryptoCode) }
                    BalanceItem(
                        icon = painterResource(iconProvider.iconRes(currency)),
                        cryptoCode = value.cryptoCode,
                        cryptoBalance = value.cryptoBalance,
                        cryptoName = value.cryptoName,
                        fiatCode = value.fiatCode,
                        fiatBalance = value.fiatBalance,
                        isBalanceVisible = isBalanceVisible,
                        modifier = Modifier.clickable { onItemClick(value) },
                    )
                    // Dividers go only between rows: three balances give dividers after index 0
                    // and 1, and an empty list leaves just the padded, empty card.
                    if (index < balances.lastIndex) ListDivider()
                }
            }
        }
        is ErrorResult, Idle -> {}
        // The placeholder uses the card's side and bottom padding so the shimmer sits where the
        // list will appear.
        DownloadLoading -> {
            // The shimmer effect is remembered, so its animation carries on across recompositions
            // while loading lasts.
            val shimmer = rememberShimmerEffect(ShimmerArea.Default)
            Box(
                modifier = shimmerPlaceholder(
                    16.dp,
                    Modifier
                        .padding(start = 8.dp, end = 8.dp, bottom = 24.dp)
                        .fillMaxWidth()
                        .height(240.dp),
                    shimmer,
                )
            )
        }
    }
}
