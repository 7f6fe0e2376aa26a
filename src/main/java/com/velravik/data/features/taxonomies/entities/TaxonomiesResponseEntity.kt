/*
 * Wraps the taxonomy response's data object and flattens it into a TaxonomiesDomainModel of
 * countries, trade statuses and currencies.
 */
package com.velravik.data.features.taxonomies.entities

import app.currency.domain.CurrenciesDomainModel
import app.currency.domain.CurrencyItemDomainModel
import app.currency.domain.TaxonomiesDomainModel
import app.currency.domain.TradeStatusDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity
import com.velravik.domain.features.taxonomies.CountryDomainModel

@JsonClass(generateAdapter = true)
data class TaxonomiesResponseEntity(
    @Json(name = "data")
    val data: TaxonomyDataEntity
) : ResponseEntity() {

    /**
     * Every absent part becomes empty rather than null: missing countries or trade items give
     * empty lists, and missing currency gives empty fiat and crypto lists. A trade item with null
     * fields gets an empty name, id 0 and isCanceled false. When currency is present, fiat and
     * crypto are each converted through toDto.
     */
    fun toTaxonomies() = TaxonomiesDomainModel(
        countries = data.countries?.toDomainModel()?.list as List<CountryDomainModel>? ?: emptyList(),
        tradeStatuses = data.tradeStatuses?.let { tradeStatusList ->
            tradeStatusList.tradeItems?.map { item ->
                TradeStatusDomainModel(
                    name = item.name.orEmpty(),
                    id = item.id ?: 0L,
                    isCanceled = item.isCancelled ?: false
                )
            }
        } ?: emptyList(),
        currency = data.currency?.let { currencyList ->
            CurrenciesDomainModel(
                fiatCurrency = currencyList.fiat.toDto().list as List<CurrencyItemDomainModel>,
                cryptoCurrency = currencyList.crypto.toDto().list as List<CurrencyItemDomainModel>
            )
        } ?: CurrenciesDomainModel(fiatCurrency = emptyList(), cryptoCurrency = emptyList())
    )
}
