/*
 * Two optional fee amounts held as BigDecimal, read from the JSON keys of the same names.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class UsdtFeeEntity(
    @Json(name = "velravik")
    val velravik: BigDecimal?,
    @Json(name = "network")
    val network: BigDecimal?
)
