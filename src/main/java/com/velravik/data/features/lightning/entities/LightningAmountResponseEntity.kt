package com.velravik.data.features.lightning.entities

import app.json.JsonClass

/**
 * Both keys are required, and the JSON names match the property names exactly.
 */
@JsonClass(generateAdapter = true)
data class LightningAmountResponseEntity(
  val amount: String,
  val currencyCode: String
)
