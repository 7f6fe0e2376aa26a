/*
 * Effect carrying the picked currency back to the opening screen.
 */
package app.flow5

import app.currency.domain.CurrencyItemDomainModel

data class ReturnResult(val currency: CurrencyItemDomainModel) : Callback
