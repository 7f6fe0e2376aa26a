package app.wallet.action

import mvi.UiState

/**
 * Screen state: wallet content plus whether balances are shown.
 */
data class WalletState(
    val data: WalletContent,
    val isBalanceVisible: Boolean
) : UiState {
    /** The state a screen opens with: the skeleton, balances shown (the stored default). */
    constructor() : this(SkeletonWalletContent, true)

    /** The content the screen's content flow starts from. */
    val initialState: WalletContent get() = data

    /** The content that the wallet sheet shows. */
    val content: WalletContent get() = data
}
