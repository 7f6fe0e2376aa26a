/*
 * Holds two nullable decimal fee amounts, which its generated Moshi adapter reads from the JSON
 * keys "velravik" and "network".
 */
package com.velravik.data.features.wallet.model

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
