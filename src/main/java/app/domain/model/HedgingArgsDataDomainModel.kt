/*
 * Holds the chosen currency code and a per-currency map of hedging balances.
 */
package app.domain.model

import lightning.CurrencyCode

data class HedgingArgsDataDomainModel(
    val selectedCurrencyCode: String,
    val balances: Map<CurrencyCode, HedgingBalanceModel>
)
