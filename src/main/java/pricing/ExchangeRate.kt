package pricing

/** The rates of one pair such as "BTCUSDT": buyRate buys the first currency, sellRate sells it. */
data class ExchangeRate(val symbol: String, val buyRate: Double, val sellRate: Double)
