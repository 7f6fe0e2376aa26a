/*
 * Response wrapper whose data key holds a nullable transaction payload; its other response fields
 * come from ResponseEntity.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class TransactionResponseEntity(
    @Json(name = "data")
    val `data`: TransactionDataEntity?
) : ResponseEntity()
