/*
 * Intent naming the chosen currency; the view model answers with ReturnResult.
 */
package app.flow5

import app.currency.domain.CurrencyItemDomainModel

data class SelectCurrency(val currency: CurrencyItemDomainModel) : Listener
