package app.domain.model

/**
 * Arguments for opening hedging: the selected currency and the wallet balances by currency code,
 * handed on to the convert screen's HedgingArgsData.
 */
data class HedgingArgsData2(
    val selectedCurrencyCode: String,
    val balances: Map<String, String> = emptyMap()
)
