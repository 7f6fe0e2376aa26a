/*
 * Keeps each limit both as display text and as a raw BigDecimal, and LimitClick clamps the raw one
 * to the balance; EMPTY is zero both ways.
 */
package com.velravik.features.convert.convert

import java.math.BigDecimal

data class Limits(
    val min: String,
    val minRaw: BigDecimal,
    val max: String,
    val maxRaw: BigDecimal,
) {
    companion object {
        val EMPTY = Limits(
            min = "0.0",
            minRaw = BigDecimal.ZERO,
            max = "0.0",
            maxRaw = BigDecimal.ZERO,
        )
    }
}
