package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.features.crypto.CryptoBalanceClickEvent
import app.features.crypto.HomeUiState
import app.features.crypto.SkeletonMarketState
import app.profile2.BalanceData
import app.wallet.action.WalletState
import theme.LocalAppColors

/**
 * The home screen's balance item (kind 0): one row per crypto balance, its amount masked while the
 * balances are hidden; a tap sends CryptoBalanceClickEvent to [onEvent].
 */
class ComposeContentRenderer(
    @JvmField val balance: BalanceData,
    @JvmField val state: HomeUiState,
    @JvmField val onEvent: (Any?) -> Unit,
    @JvmField val kind: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * The wallet list's balance item (kind 5): the same rows, masked by the wallet screen's own
     * visibility flag, which the home state carries here.
     */
    constructor(balance: BalanceData, state: WalletState, onEvent: (Any?) -> Unit, kind: Int) :
        this(balance, HomeUiState(SkeletonMarketState, false, state.isBalanceVisible, false), onEvent, kind)

    /** The item in compiled form, as the lazy list's item content calls it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Balances() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Balances() {
        val colors = LocalAppColors.current
        Column(Modifier.fillMaxWidth()) {
            balance.cryptoCurrencyBalances.forEach { crypto ->
                val amount = if (state.isBalanceVisible) "${crypto.cryptoBalance} ${crypto.cryptoCode}" else "*****"
                Row(
                    Modifier.fillMaxWidth().clickable { onEvent(CryptoBalanceClickEvent(crypto)) }.padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(crypto.cryptoName, color = colors.text.primary, fontSize = 16.sp)
                    Text(amount, color = colors.text.secondary, fontSize = 16.sp)
                }
            }
        }
    }
}
