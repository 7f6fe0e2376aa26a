package com.velravik.data.features.taxonomies.entities

import app.json.Json
import app.json.JsonClass
import com.velravik.data.entity.DataEntity

/**
 * Every field is nullable and defaults to null, so an empty JSON object still parses.
 */
@JsonClass(generateAdapter = true)
data class TaxonomyDataEntity(
  @Json(name = "countries") val countries: CountriesEntity? = null,
  @Json(name = "tradeStatuses") val tradeStatuses: TradeStatusesEntity? = null,
  @Json(name = "currency") val currency: CurrencyEntity? = null,
) : DataEntity()
