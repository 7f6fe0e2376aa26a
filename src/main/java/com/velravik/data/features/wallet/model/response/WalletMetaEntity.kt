/*
 * Holds count, offset and limit values plus a fiat balance and its currency code, all nullable.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletMetaEntity(
  val count: Long?,
  val offset: Long?,
  val limit: Long?,
  val fiatBalance: Double?,
  val fiatCurrencyCode: String?,
)
