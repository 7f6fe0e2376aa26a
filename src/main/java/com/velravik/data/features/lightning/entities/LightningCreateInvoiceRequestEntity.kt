/*
 * Request body for creating an invoice: only cryptoCurrencyCode is required, and the four other
 * fields may be null.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LightningCreateInvoiceRequestEntity(
  val cryptoCurrencyCode: String,
  val amount: String?,
  val fiatAmount: String?,
  val fiatCurrencyCode: String?,
  val memo: String?
)
