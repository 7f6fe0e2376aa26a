/*
 * Top-level home screen state: market data, plus flags for the verify-ID dialog, balance
 * visibility and whether the actions section is expanded.
 */
package app.features.crypto

import mvi.UiState

data class HomeUiState(
    val data: MarketState,
    val showVerifyIdDialog: Boolean,
    val isBalanceVisible: Boolean,
    @JvmField
    val isActionsSectionExpanded: Boolean
) : UiState {

    override fun toString(): String =
        "HomeState(data=$data, showVerifyIdDialog=$showVerifyIdDialog, isBalanceVisible=$isBalanceVisible, isActionsSectionExpanded=$isActionsSectionExpanded)"
}
