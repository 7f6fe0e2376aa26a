/*
 * Input mode holding a list of fixed BigDecimal amounts; toString says PredefinedAmount.
 */
package app.offer.model

import java.math.BigDecimal

data class PredefinedAmounts(val amounts: List<BigDecimal>) : InputMode() {
    override fun toString(): String {
        return "PredefinedAmount(amounts=$amounts)"
    }
}
