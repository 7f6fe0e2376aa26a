/*
 * Carries a from/to pair of crypto currency codes and amounts, each nullable.
 */
package app.exchange

import app.core3.DomainModel

data class HedgingDomainModel(
    val fromCryptoCurrencyCode: String?,
    val fromAmount: Double?,
    val toCryptoCurrencyCode: String?,
    val toAmount: Double?,
) : DomainModel
