package com.velravik.data.features.wallet.model.response

import app.json.JsonClass
import app.json.Json
import com.velravik.data.entity.ResponseEntity

/**
 * Only data is a constructor field; status, timestamp and errorCode come from ResponseEntity.
 */
@JsonClass(generateAdapter = true)
internal data class WalletResponseEntity(
  @Json(name = "data")
  val data: WalletDataEntity?
) : ResponseEntity()
