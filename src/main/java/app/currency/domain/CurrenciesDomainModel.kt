/*
 * Keeps fiat and crypto currencies as two separate item lists.
 */
package app.currency.domain

import app.core3.DomainModel

data class CurrenciesDomainModel(
    val fiatCurrency: List<CurrencyItemDomainModel>,
    val cryptoCurrency: List<CurrencyItemDomainModel>
) : DomainModel
