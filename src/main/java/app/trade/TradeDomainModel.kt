/*
 * Holds one trade as a DomainModel: ids and codes for its type, status and two currencies, amounts
 * mostly as strings with a Double fee, and a Long start time.
 */
package app.trade

import app.core3.DomainModel

data class TradeDomainModel(
    val tradeTypeId: Int,
    val tradeHash: String,
    val statusId: Int,
    val cryptoCurrencyId: Int,
    val cryptoCurrencyCode: String,
    val fiatCurrencyId: Int,
    val fiatCurrencyCode: String,
    val fiatFeeAmount: Double,
    val fiatAmount: String,
    val cryptoAmount: String,
    val paymentMethod: String,
    val fiatPricePerBtc: String,
    val cryptoRateUsd: String,
    val partnerName: String,
    val startedAt: Long
) : DomainModel
