/*
 * Wraps a wallet payload under the "data" key and inherits status, timestamp and errorCode from
 * ResponseEntity.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
internal data class WalletResponseEntity(
  @Json(name = "data")
  val data: WalletDataEntity?
) : ResponseEntity()
