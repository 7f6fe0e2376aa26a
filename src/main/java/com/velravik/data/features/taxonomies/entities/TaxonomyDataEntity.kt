package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.DataEntity

/**
 * Every field is nullable and defaults to null, so an empty JSON object still parses.
 */
@JsonClass(generateAdapter = true)
data class TaxonomyDataEntity(
  @Json(name = "countries") val countries: CountriesEntity? = null,
  @Json(name = "tradeStatuses") val tradeStatuses: TradeStatusesEntity? = null,
  @Json(name = "currency") val currency: CurrencyEntity? = null,
) : DataEntity() {
  /** The languages that the app may be set to, code to name. */
  @Json(name = "languages") var languages: LanguagesEntity? = null
}
