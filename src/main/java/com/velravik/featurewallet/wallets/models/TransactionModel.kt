/*
 * Holds one wallet transaction as display-ready strings and flags, and derives from them the
 * presentation choices: which optional rows to show, the amount colour and the fiat labels. It
 * crosses Android component boundaries as a Parcelable, so writeToParcel and
 * CREATOR.createFromParcel must handle the same twenty fields in the same order and with the same
 * types. The enum type travels as its name. fromItem hands construction from a domain item to a
 * mapper.
 */
package com.velravik.featurewallet.wallets.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import com.velravik.featurewallet.R
import app.domain.model.TransactionType2
import app.ui4.parseDoubleOrDefault

@Keep
data class TransactionModel(
    val timestamp: Long,
    val confirms: Long,
    val confirmsTotal: Long,
    val note: String,
    val userNote: String,
    val type: TransactionType2,
    val address: String,
    val transactionHash: String,
    val blockchainUrl: String,
    val userName: String,
    val tradeHash: String,
    val networkFee: Float,
    val fiatNetworkFee: String,
    val fiatCurrencyCode: String,
    val cryptoCurrencyCode: String,
    val isPending: Boolean,
    val cryptoAmount: String,
    val cryptoAmountNoFee: String,
    val fiatValue: String,
    val fiatValueNoFee: String
) : Parcelable {

    /**
     * The value is used as stored with no reformatting, e.g. fiatValue "12.50" with code "usd"
     * gives "12.50 USD".
     */
    val fiatAmount: String
        get() = "$fiatValue ${fiatCurrencyCode.uppercase()}"

    /**
     * Built the same way as fiatAmount but from the fee string, so "0.40" and "eur" give "0.40
     * EUR".
     */
    val fiatNetworkFeeAmount: String
        get() = "$fiatNetworkFee ${fiatCurrencyCode.uppercase()}"

    fun isUsernameAvailable(): Boolean {
        // Both an empty string and the literal text "null" count as missing, so userName "null"
        // gives false.
        return userName.isNotEmpty() && userName != "null"
    }

    fun canViewInBlockChain(): Boolean {
        // A set tradeHash wins over the URL, so the blockchain link is hidden for trade-linked
        // transactions even when a URL is present.
        return blockchainUrl.isNotEmpty() && blockchainUrl != "null" && !linkedToTrade()
    }

    fun linkedToTrade(): Boolean {
        return tradeHash.isNotEmpty() && tradeHash != "null"
    }

    fun showFiatNetworkFee(): Boolean {
        // Compares the parsed fee string rather than networkFee, so a zero or negative fiat fee
        // hides the row.
        return parseDoubleOrDefault(fiatNetworkFee) > 0.0
    }

    fun showAddress(): Boolean {
        // Incoming types never show the address, whatever it holds.
        return address.isNotEmpty() && address != "null" && !type.isIncoming()
    }

    @ColorRes
    fun getCryptoColor(): Int {
        // Checked first, so a pending incoming transaction is gray rather than green.
        return if (isPending || type == TransactionType2.ESCROW_RESERVE) {
            R.color.txt_gray_164
        } else if (type.isIncoming()) {
            R.color.green_33bd80
        } else {
            R.color.red_ef6070
        }
    }

    /**
     * The order here is the wire format; adding, removing or reordering a field means changing
     * createFromParcel in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timestamp)
        parcel.writeLong(confirms)
        parcel.writeLong(confirmsTotal)
        parcel.writeString(note)
        parcel.writeString(userNote)
        parcel.writeString(type.name)
        parcel.writeString(address)
        parcel.writeString(transactionHash)
        parcel.writeString(blockchainUrl)
        parcel.writeString(userName)
        parcel.writeString(tradeHash)
        parcel.writeFloat(networkFee)
        parcel.writeString(fiatNetworkFee)
        parcel.writeString(fiatCurrencyCode)
        parcel.writeString(cryptoCurrencyCode)
        // The Boolean is written as 1 or 0 and read back as readInt() == 1.
        parcel.writeInt(if (isPending) 1 else 0)
        parcel.writeString(cryptoAmount)
        parcel.writeString(cryptoAmountNoFee)
        parcel.writeString(fiatValue)
        parcel.writeString(fiatValueNoFee)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /** The wallet's model of [item]; a non-null [forceType] replaces the item's own type. */
        @JvmStatic
        fun fromItem(item: app.domain.model.TransactionItemDomainModel, forceType: TransactionType2?): TransactionModel =
            app.wallet.trade.TransactionModelMapper.toTransactionModel(item, forceType)

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionModel> = object : Parcelable.Creator<TransactionModel> {
            override fun createFromParcel(parcel: Parcel): TransactionModel {
                // A null string read back becomes empty through orEmpty; for the type, valueOf
                // throws IllegalArgumentException if the name is not a constant.
                return TransactionModel(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    TransactionType2.valueOf(parcel.readString().orEmpty()),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readFloat(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readInt() == 1,
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty()
                )
            }

            override fun newArray(size: Int): Array<TransactionModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
