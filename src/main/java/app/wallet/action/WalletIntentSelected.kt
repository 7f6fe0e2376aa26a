package app.wallet.action

import ui.text.TextItem

/**
 * Intent carrying the wallet action item the user selected.
 */
data class WalletIntentSelected(
    val walletIntent: TextItem
) : WalletEvent {
    /** The name WalletHomeViewModel.reduce reads it by. */
    val intent: TextItem get() = walletIntent
}
