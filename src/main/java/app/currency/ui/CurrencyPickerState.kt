package app.currency.ui

import app.currency.domain.CurrencyItemDomainModel

/** The currency picker's list: the [currencies] offered and the one chosen, if any. */
data class CurrencyPickerState(
    val currencies: List<CurrencyDisplay>,
    val selectedCurrency: CurrencyItemDomainModel?,
)
