/*
 * Picker screen state: the currencies to show, the selected currency (which may be null), and the
 * search query held as CryptoAddress.
 */
package app.flow5
import mvi.UiState

import app.currency.domain.CurrencyItemDomainModel
import app.uistate.CryptoAddress
import app.currency.ui.CurrencyDisplay

data class FiatPickerState(
    val currencies : List<CurrencyDisplay>,
    val selectedCurrency : CurrencyItemDomainModel?,
    val query : CryptoAddress
) : UiState
