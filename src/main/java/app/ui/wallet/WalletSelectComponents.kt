package app.ui.wallet

import androidx.compose.runtime.Composer
import app.events.SelectWalletState
import app.ui.SelectWalletScreen
import app.ui.components2.composeIn

/** The select-wallet dialog's content in compiled form, as its restart lambda (ComposeRenderer) calls it. */
object WalletSelectComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(state: SelectWalletState, onIntent: Function1<Any?, Any?>, composer: Composer, changed: Int) =
        composeIn(composer) { SelectWalletScreen.render(state) { onIntent(it) } }
}
