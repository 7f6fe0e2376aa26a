/*
 * Input mode holding exactly one fixed BigDecimal amount, printed by toString.
 */
package app.offer.model

import java.math.BigDecimal

data class SinglePredefinedAmount(val amount: BigDecimal) : InputMode() {
    override fun toString(): String {
        return "SinglePredefinedAmount(amount=$amount)"
    }
}
