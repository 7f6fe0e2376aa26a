package home

import androidx.compose.runtime.Composer
import app.blockchain.BlockchainType
import app.ui.components2.composeIn
import app.wallet2.LightningNetworkPicker

/*
 * The home screen's network sheet in the compiled form that ComposableUpdateLambda kind 2 restarts
 * it by, with the Composer in hand: it hands on to LightningNetworkPicker.
 */
object HomeComponents {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun HomeComponent(changed: Int, composer: Composer, onContinueOnChain: () -> Unit, onContinueLn: (BlockchainType) -> Unit) =
        composeIn(composer) { LightningNetworkPicker(onContinueLn, onContinueOnChain) }
}
