package app.domain.model

/**
 * Nothing ties selectedCurrencyCode, a plain String, to any key in balances.
 */
data class HedgingArgsDataDomainModel(
    val selectedCurrencyCode: String,
    val balances: Map<CurrencyCode, HedgingBalanceModel>
)
