package app.ui

import androidx.compose.runtime.Composable
import app.events.SelectWallet
import app.events.SelectWalletState
import app.home.balances.BalanceListComposable

/** The select-wallet dialog's content: the wallet list, where a tap sends SelectWallet. */
object SelectWalletScreen {

    @Composable
    fun render(state: SelectWalletState, onIntent: (Any?) -> Unit) {
        BalanceListComposable(state) { onIntent(SelectWallet(it)) }
    }
}
