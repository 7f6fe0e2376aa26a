/*
 * Holds four required string fields; @JsonClass directs Moshi to
 * LightningSendoutRequestEntityJsonAdapter.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LightningSendoutRequestEntity(
  val invoiceId: String,
  val cryptoCurrencyCode: String,
  val amount: String,
  val code: String
)
