/*
 * Marketplace offers intent that carries an amount, kept as text, together with its currency.
 */
package app.marketplace2

import app.currency.domain.CurrencyItemDomainModel

data class AmountPicker(
    val amount: String,
    val currency: CurrencyItemDomainModel
) : MarketplaceOffersIntent
