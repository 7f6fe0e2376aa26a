package app.wallet.action

import mvi.UiState

/**
 * Screen state: wallet content plus whether balances are shown.
 */
data class WalletState(
    val data: WalletContent,
    val isBalanceVisible: Boolean
) : UiState
