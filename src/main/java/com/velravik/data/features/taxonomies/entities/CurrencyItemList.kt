/*
 * Pairs an optional hash with an optional list of currency items, and converts between that list,
 * domain models and stored currencies.
 */
package com.velravik.data.features.taxonomies.entities

import app.core3.DomainModelList
import app.currency.domain.CurrencyItemDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import database.StoredCurrencies

@JsonClass(generateAdapter = true)
data class CurrencyItemList(
  @Json(name = "hash")
  val currencyHash: String? = null,
  @Json(name = "items")
  val currencyItems: List<CurrencyItemEntity>? = null
) {
  fun toDto() = DomainModelList(currencyItems?.map { it.toCurrencyDto() } ?: emptyList<CurrencyItemDomainModel>())


  companion object {
    // Each item's order is its position in source.currencies, so the third item gets 2;
    // defaultAmount is set to 0 and hash stays null.
    fun fromItemDtos(source: StoredCurrencies) = CurrencyItemList(
        currencyItems = source.currencies.mapIndexed { index, currencyDto ->
          CurrencyItemEntity(
              id = currencyDto.id,
              name = currencyDto.name,
              code = currencyDto.code,
              order = index,
              defaultAmount = 0
          )
        }
    )
  }
}
