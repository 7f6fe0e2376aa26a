package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.domain.model.TransactionItemDomainModel
import app.domain.model.TransactionType2

@JsonClass(generateAdapter = true)
data class TransactionItemEntity(
    @Json(name = "timestamp")
    val timestamp: Long?,
    @Json(name = "confirms")
    val confirms: Long?,
    @Json(name = "confirmsTotal")
    val confirmsTotal: Long?,
    @Json(name = "note")
    val note: String?,
    @Json(name = "userNote")
    val userNote: String?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "address")
    val address: String?,
    @Json(name = "transactionHash")
    val transactionHash: String?,
    @Json(name = "blockchainUrl")
    val blockchainUrl: String?,
    @Json(name = "userName")
    val userName: String?,
    @Json(name = "tradeHash")
    val tradeHash: String?,
    @Json(name = "networkFee")
    val networkFee: Float?,
    @Json(name = "fiatNetworkFee")
    val fiatNetworkFee: Float?,
    @Json(name = "fiatCurrencyCode")
    val fiatCurrencyCode: String?,
    @Json(name = "cryptoCurrencyCode")
    val cryptoCurrencyCode: String?,
    @Json(name = "isPending")
    val isPending: Boolean?,
    @Json(name = "cryptoAmount")
    val cryptoAmount: String?,
    @Json(name = "cryptoAmountNoFee")
    val cryptoAmountNoFee: String?,
    @Json(name = "fiatValue")
    val fiatValue: String?,
    @Json(name = "fiatValueNoFee")
    val fiatValueNoFee: String?
) {
    /**
     * Missing numbers become 0 and missing strings become empty. isPending is true only when the
     * JSON held true, so null gives false. type is matched by code against
     * TransactionType2.allTypes, and a code with no match gives UNKNOWN. Amounts and fiat values
     * stay strings and are never parsed as numbers.
     */
    fun toDomain() = TransactionItemDomainModel(
        timestamp = timestamp ?: 0,
        confirms = confirms ?: 0,
        confirmsTotal = confirmsTotal ?: 0,
        note = note.orEmpty(),
        userNote = userNote.orEmpty(),
        type = TransactionType2.allTypes.find { it.code == type.orEmpty() }
            ?: TransactionType2.UNKNOWN,
        address = address.orEmpty(),
        transactionHash = transactionHash.orEmpty(),
        blockchainUrl = blockchainUrl.orEmpty(),
        userName = userName.orEmpty(),
        tradeHash = tradeHash.orEmpty(),
        networkFee = networkFee ?: 0f,
        fiatNetworkFee = fiatNetworkFee ?: 0f,
        fiatCurrencyCode = fiatCurrencyCode.orEmpty(),
        cryptoCurrencyCode = cryptoCurrencyCode.orEmpty(),
        isPending = isPending == true,
        cryptoAmount = cryptoAmount.orEmpty(),
        cryptoAmountNoFee = cryptoAmountNoFee.orEmpty(),
        fiatValue = fiatValue.orEmpty(),
        fiatValueNoFee = fiatValueNoFee.orEmpty()
    )
}
