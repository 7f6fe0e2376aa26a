package app.wallet.model

/**
 * One quoted pair: forwardRate converts the pair's first currency into the second, and the
 * reverse direction uses 1 / backwardRate (see ExchangeRateCalculator).
 */
data class ExchangeRates(
    @JvmField val pair: String,
    @JvmField val forwardRate: Double,
    @JvmField val backwardRate: Double,
)
