/*
 * Effect carrying the confirmed amount text and its currency when the filter closes.
 */
package amountfilter

import app.currency.domain.CurrencyItemDomainModel

data class CloseConfirm(val amount: String, val currency: CurrencyItemDomainModel) : StateMarker
