/*
 * Carries one transaction's time, confirmations, notes, address, hash, fees and crypto and fiat
 * amounts as an immutable value. Amounts are held as strings, while fees are Float. It implements
 * Serializable, and the fields marked @JvmField are exposed to Java callers as public fields
 * instead of getters.
 */
package app.domain.model

import app.core3.DomainModel
import java.io.Serializable

data class TransactionItemDomainModel(
    val timestamp: Long,
    val confirms: Long,
    val confirmsTotal: Long,
    @JvmField
    val note: String,
    @JvmField
    val userNote: String,
    val type: TransactionType2,
    val address: String,
    @JvmField
    val transactionHash: String,
    val blockchainUrl: String,
    val userName: String,
    val tradeHash: String,
    @JvmField
    val networkFee: Float,
    val fiatNetworkFee: Float,
    val fiatCurrencyCode: String,
    val cryptoCurrencyCode: String,
    val isPending: Boolean,
    val cryptoAmount: String,
    @JvmField
    val cryptoAmountNoFee: String,
    @JvmField
    val fiatValue: String,
    @JvmField
    val fiatValueNoFee: String
) : DomainModel, Serializable
