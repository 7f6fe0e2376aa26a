/*
 * Immutable UI state pairing a wallets ConvertState with a balance-visibility flag.
 */
package app.events

import app.convert.state.ConvertState
import mvi.UiState

data class SelectWalletState(
    val walletsResult: ConvertState,
    val isBalanceVisible: Boolean
) : UiState
