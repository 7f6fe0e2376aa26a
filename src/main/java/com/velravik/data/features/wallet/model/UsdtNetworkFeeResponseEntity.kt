/*
 * Wraps the fee payload under "data"; status, timestamp and errorCode come from the ResponseEntity
 * base.
 */
package com.velravik.data.features.wallet.model

import com.velravik.data.entity.ResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UsdtNetworkFeeResponseEntity(
    @Json(name = "data")
    val data: UsdtNetworkFeeDataEntity?
) : ResponseEntity()
