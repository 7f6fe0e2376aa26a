/*
 * Holds a balance as display text and exact BigDecimal; EMPTY's raw value is zero.
 */
package com.velravik.features.convert.convert

import java.math.BigDecimal

data class Balance(val balance: String, val balanceRaw: BigDecimal) {
    companion object {
        val EMPTY: Balance = Balance("", BigDecimal.ZERO)
    }
}
