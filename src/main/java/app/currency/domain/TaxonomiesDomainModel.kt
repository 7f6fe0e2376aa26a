/*
 * Groups the reference lists into one domain model: countries, trade statuses and both currency
 * lists.
 */
package app.currency.domain

import app.core3.DomainModel
import com.velravik.domain.features.taxonomies.CountryDomainModel

data class TaxonomiesDomainModel(
    val countries: List<CountryDomainModel>,
    val tradeStatuses: List<TradeStatusDomainModel>,
    val currency: CurrenciesDomainModel,
) : DomainModel
