package com.velravik.data.features.wallet.model.response

import app.json.Json
import app.json.JsonClass
import java.math.BigDecimal

/**
 * Both amounts are nullable BigDecimals; absent keys stay null.
 */
@JsonClass(generateAdapter = true)
data class UsdtFeeEntity(
    @Json(name = "velravik")
    val velravik: BigDecimal?,
    @Json(name = "network")
    val network: BigDecimal?
)
