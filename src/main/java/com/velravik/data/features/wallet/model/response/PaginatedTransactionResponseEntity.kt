/*
 * Top-level response wrapper holding an optional data payload; status, timestamp and errorCode
 * come from the ResponseEntity base class.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class PaginatedTransactionResponseEntity(
    @Json(name = "data")
    val data: PaginatedTransactionDataEntity?
) : ResponseEntity()
