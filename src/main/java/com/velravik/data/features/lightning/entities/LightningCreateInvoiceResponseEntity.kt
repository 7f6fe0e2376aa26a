/*
 * Response to invoice creation; invoiceId is read from and written to the JSON key invoice_id.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LightningCreateInvoiceResponseEntity(
  val id: Long,
  @Json(name = "invoice_id") val invoiceId: String
)
