/*
 * Balance summary for both sides: display texts plus raw BigDecimal amounts.
 */
package hedging.convert

import java.math.BigDecimal

data class BalanceDataModel(
    val fromAmount: String,
    val toAmount: String,
    val fromRawAmount: BigDecimal,
    val toRawAmount: BigDecimal,
)
