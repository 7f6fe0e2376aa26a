package rates

/** An amount in a currency, as the hedging rate messages carry limits and prices. */
data class AmountCurrency(val amount: Double, val currencyCode: String)

/**
 * One hedging quote of an instrument (e.g. BTCUSDT): its id, when it expires, the conversion limits
 * and remaining quantity on each side, and the service's bid and ask prices.
 */
data class ConversationRate(
    val buyMaxConversionLimit: AmountCurrency,
    val buyMinConversionLimit: AmountCurrency,
    val buyQuantityRemaining: AmountCurrency,
    val expiredTimestamp: Int,
    val id: String,
    val instrument: String,
    val sellMaxConversionLimit: AmountCurrency,
    val sellMinConversionLimit: AmountCurrency,
    val sellQuantityRemaining: AmountCurrency,
    val servicePriceAsk: AmountCurrency,
    val servicePriceBid: AmountCurrency,
)

/** A new quote that arrived on the rate channel. */
data class RateUpdate(val rate: ConversationRate)
