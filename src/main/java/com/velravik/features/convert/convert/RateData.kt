/*
 * Rate quote holding an id, min and max bounds, ask and bid prices, and an expiry timestamp.
 */
package com.velravik.features.convert.convert

import java.math.BigDecimal

data class RateData(
    val id: String,
    val min: BigDecimal,
    val max: BigDecimal,
    val ask: BigDecimal,
    val bid: BigDecimal,
    val expiredTimestamp: Long,
)
