/*
 * Holds an amount and its currency code, both as required strings.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LightningAmountResponseEntity(
  val amount: String,
  val currencyCode: String
)
