package app.profile2

/**
 * Fiat total is a display string; crypto balance list is untyped.
 */
data class BalanceData(
    @JvmField
    val totalFiatBalance: String,
    val totalFiatCode: String,
    val cryptoCurrencyBalances: List<*>
)
