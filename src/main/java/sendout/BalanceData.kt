/*
 * Holds a currency's crypto balance and its minimum sendout amount.
 */
package sendout

import java.math.BigDecimal

data class BalanceData(
    val currencyCode: String,
    val fiatCurrencyCode: String,
    val cryptoBalance: BigDecimal,
    val minSendoutAmount: BigDecimal
)
