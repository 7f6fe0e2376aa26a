/*
 * Holds one conversion: input currency, crypto-to-fiat rate, and two BigDecimal amounts.
 */
package feature.sendout.validation

import app.previews.CurrencyType
import java.math.BigDecimal

data class SendoutConversionData(
    val inputCurrency: CurrencyType,
    val cryptoToFiatRate: BigDecimal,
    val fromAmount: BigDecimal,
    val toAmount: BigDecimal
)
