package app.wallet.actions

import app.wallet.trade.OpenUrlEvent

/**
 * The wallet header's actions that carry no wallet of their own (the per-wallet ones are
 * app.wallet.trade's Buy, Sell and Menu2); all go to WalletViewModel.handleAction.
 */
sealed class WalletHeaderAction : OpenUrlEvent() {
    /** The send button: asks which wallet to send from. */
    object SEND : WalletHeaderAction()
}
