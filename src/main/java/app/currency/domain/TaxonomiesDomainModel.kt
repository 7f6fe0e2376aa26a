package app.currency.domain

import app.core3.DomainModel

/**
 * Data class equality compares countries, trade statuses and currencies together.
 */
data class TaxonomiesDomainModel(
    val countries: List<CountryCurrencyDomainModel>,
    val tradeStatuses: List<TradeStatusDomainModel>,
    val currency: CurrenciesDomainModel,
) : DomainModel
