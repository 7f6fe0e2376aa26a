/*
 * Holds one profile trade row, with an optional status and a raw Long timestamp.
 */
package offers

data class ProfileTradeItemData(
    val tradeId: String,
    val fiatCurrencyPrice: String,
    val cryptoCurrencyPrice: String,
    val cryptoCurrencyCode: String,
    val paymentMethod: String,
    val status: TradeStatus?,
    val timestamp: Long
)
