/*
 * Effect asking to open the fiat picker with the given currency preselected.
 */
package amountfilter

import app.currency.domain.CurrencyItemDomainModel

data class FiatPicker(val currency: CurrencyItemDomainModel) : StateMarker
