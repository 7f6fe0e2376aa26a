/*
 * Intent that selects a currency; the view model then looks up its flag.
 */
package amountfilter

import app.currency.domain.CurrencyItemDomainModel

data class SetCurrency(val currency: CurrencyItemDomainModel) : UiEventMarker
