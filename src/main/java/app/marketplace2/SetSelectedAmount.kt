/*
 * A marketplace action carrying an amount as text along with its currency.
 */
package app.marketplace2

import app.currency.domain.CurrencyItemDomainModel

data class SetSelectedAmount(
    val amount: String,
    val currency: CurrencyItemDomainModel
): MarketplaceAction
