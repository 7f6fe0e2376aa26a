/*
 * Holds one of three kinds of composable content in shared untyped fields, and the constructor
 * used picks the kind. invoke casts those fields back to the types that constructor stored. Kind 0
 * draws a list of balance rows with icons and separators. Kind 1 draws a full-size LazyColumn
 * built from wallet content. Kind 2 draws a button body that shows either a progress spinner or
 * the given content. The meaning of items, state and onClick depends on kind, so any change to a
 * constructor must be matched in the same branch of invoke.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.currency.CurrencyCodeMapper
import app.home.balances.CryptoIconProvider as IconMapper
import app.ui.buttons.ButtonDimensions
import app.ui.widgets.BalanceRow
import components.LineDivider as LoadingBar
import app.wallet.action.WalletContent
import app.wallet.action.WalletState
import ui.wallet.compose.WalletSectionLambda as WalletListContent
import com.velravik.domain.features.home.model.CryptoCurrencyBalance

/**
 * Home balance item content. kind selects which variant is shown.
 */
class HomeBalanceItemContent {
    /**
     * Only the constructors set this: 0 for the balance list, 1 for the wallet list, 2 for button
     * content. For any other value invoke matches no branch and draws nothing.
     */
    val kind: Int
    /**
     * Kind 0 stores the balance list here, kind 1 the WalletContent and kind 2 the
     * ButtonDimensions.
     */
    val items: Any
    /**
     * Kind 0 stores the icon mapper here, kind 1 the WalletState and kind 2 the ButtonColors.
     */
    val state: Any
    /**
     * Kind 0 stores a balance click handler here, kind 1 a wallet click handler and kind 2 the
     * composable content lambda, which is drawn rather than clicked.
     */
    val onClick: Function<*>
    val isLoading: Boolean

    constructor(
        items: List<CryptoCurrencyBalance>,
        iconMapper: IconMapper,
        isLoading: Boolean,
        onClick: (CryptoCurrencyBalance) -> Unit
    ) {
        kind = 0
        this.items = items
        this.state = iconMapper
        this.isLoading = isLoading
        this.onClick = onClick
    }

    constructor(
        content: WalletContent,
        state: WalletState,
        onClick: (WalletContent) -> Unit,
        isLoading: Boolean
    ) {
        kind = 1
        this.items = content
        this.state = state
        this.onClick = onClick
        this.isLoading = isLoading
    }

    constructor(
        isLoading: Boolean,
        dimensions: ButtonDimensions,
        colors: ButtonColors,
        content: @Composable () -> Unit
    ) {
        kind = 2
        this.isLoading = isLoading
        this.items = dimensions
        this.state = colors
        this.onClick = content
    }

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val balances = items as List<CryptoCurrencyBalance>

                balances.forEachIndexed { index, crypto ->
                    val currencyCode = remember(crypto.cryptoCode) { CurrencyCodeMapper.map(crypto.cryptoCode) }
                    val icon = painterResource((state as IconMapper).iconFor(currencyCode))

                    @Suppress("UNCHECKED_CAST")
                    val onBalanceClick = onClick as (CryptoCurrencyBalance) -> Unit

                    BalanceRow(
                        icon = icon,
                        cryptoCode = crypto.cryptoCode,
                        cryptoBalance = crypto.cryptoBalance,
                        cryptoName = crypto.cryptoName,
                        fiatCode = crypto.fiatCode,
                        fiatValue = crypto.fiatBalance,
                        isBalanceVisible = !isLoading,
                        modifier = Modifier.clickable { onBalanceClick(crypto) }
                    )

                    // A separator goes only between rows. For example, 3 balances draw one after
                    // index 0 and one after index 1, but none after index 2.
                    if (index < balances.size - 1) {
                        LoadingBar()
                    }
                }
            }
            1 -> {
                // This padding is applied as the list's content padding, so it scrolls with the
                // items and does not inset the list viewport.
                val paddingValues = PaddingValues(
                    top = 8.dp,
                    bottom = 32.dp
                )
                val walletContent = items as WalletContent
                val walletState = state as WalletState

                @Suppress("UNCHECKED_CAST")
                val onWalletClick = onClick as (WalletContent) -> Unit
                // A new list content is built when any of the four keys changes. If the click
                // lambda is not stable across recompositions, it is rebuilt every time.
                val listContent = remember(walletContent, walletState, onWalletClick, isLoading) {
                    WalletListContent(walletContent, walletState, onWalletClick, isLoading)
                }

                // listContent must really be a LazyListScope extension lambda, or the cast below
                // throws at composition.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = paddingValues,
                    content = @Suppress("UNCHECKED_CAST") (listContent as androidx.compose.foundation.lazy.LazyListScope.() -> Unit)
                )
            }
            2 -> {
                val rowScope = scope as RowScope
                // alignByBaseline lines this box up with the baselines of sibling Row children.
                Box(
                    modifier = with(rowScope) { Modifier.alignByBaseline() },
                    contentAlignment = Alignment.Center
                ) {
                    // While loading, the spinner replaces the content entirely. Its size comes
                    // from loaderSize and its colour from disabledContentColor.
                    if (isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .padding(vertical = 4.dp)
                                .size((items as ButtonDimensions).loaderSize)
                                .align(Alignment.Center),
                            color = (state as ButtonColors).disabledContentColor,
                            strokeWidth = 2.dp
                        )
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        (onClick as @Composable () -> Unit)()
                    }
                }
            }
        }
    }
}
