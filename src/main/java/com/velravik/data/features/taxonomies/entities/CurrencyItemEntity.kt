/*
 * Holds one currency as read from JSON, with every field nullable, and converts it into a storage
 * row or a domain model, replacing each null with 0 or an empty string.
 */
package com.velravik.data.features.taxonomies.entities

import app.currency.domain.CurrencyItemDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.room.CurrencyRoomEntity

@JsonClass(generateAdapter = true)
data class CurrencyItemEntity(
  @Json(name = "id")
  val id: Long? = null,
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "code")
  val code: String? = null,
  @Json(name = "default_amount")
  val defaultAmount: Long? = null,
  @Json(name = "order")
  val order: Int? = null
) {
  /**
   * Passes code first, then id and name, plus a constant true; defaultAmount and order are not
   * carried over.
   */
  fun toCurrencyOption(): CurrencyRoomEntity {
    val id: Long = id ?: 0
    val name: String = name ?: ""
    val code: String = code ?: ""
    return CurrencyRoomEntity(code, id, name, true)
  }

  fun toCurrencyDto(): CurrencyItemDomainModel {
    val id: Long = id ?: 0
    val name: String = name ?: ""
    val code: String = code ?: ""
    val defaultAmount: Long = defaultAmount ?: 0
    val order: Int = order ?: 0
    return CurrencyItemDomainModel(id, name, code, defaultAmount, order)
  }
}
