/*
 * Response wrapper whose data key holds the nullable fee payload; its other response fields come
 * from ResponseEntity.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velravik.data.entity.ResponseEntity

@JsonClass(generateAdapter = true)
data class UsdtNetworkFeeResponseEntity(
    @Json(name = "data")
    val data: UsdtNetworkFeeDataEntity?
) : ResponseEntity()
