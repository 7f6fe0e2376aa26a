package com.velravik.data.features.wallet.model

import app.json.Json
import app.json.JsonClass
import java.math.BigDecimal

/**
 * Both amounts are nullable, so a missing key yields null rather than an error.
 */
@JsonClass(generateAdapter = true)
data class UsdtFeeEntity(
    @Json(name = "velravik")
    val velravik: BigDecimal?,

    @Json(name = "network")
    val network: BigDecimal?
)
