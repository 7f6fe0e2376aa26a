/*
 * Carries the details of a finished trade (offer, trade id, fiat and crypto amounts with their
 * currency codes, payment method, partner name and status, and the user's side) from one screen to
 * another as a Parcelable. writeToParcel writes the nine strings and then the two flags, and
 * CREATOR reads them back in exactly that order. Any field that is added or moved must change both
 * lists at the same position.
 */
package com.velravik.features.solronix.success.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TradeSuccessArgs(
    val offerId: String,
    val offerType: String,
    val tradeId: String,
    val fiatAmount: String,
    val fiatCurrencyCode: String,
    val cryptoAmount: String,
    val cryptoCurrencyCode: String,
    val paymentMethod: String,
    val partnerUsername: String,
    val partnerIsOnline: Boolean,
    val isBuyer: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradeSuccessArgs> = object : Parcelable.Creator<TradeSuccessArgs> {
            // Fields are read in the order writeToParcel wrote them, and a null string read here
            // throws at the !!.
            override fun createFromParcel(parcel: Parcel): TradeSuccessArgs =
                TradeSuccessArgs(
                    offerId = parcel.readString()!!,
                    offerType = parcel.readString()!!,
                    tradeId = parcel.readString()!!,
                    fiatAmount = parcel.readString()!!,
                    fiatCurrencyCode = parcel.readString()!!,
                    cryptoAmount = parcel.readString()!!,
                    cryptoCurrencyCode = parcel.readString()!!,
                    paymentMethod = parcel.readString()!!,
                    partnerUsername = parcel.readString()!!,
                    partnerIsOnline = parcel.readInt() != 0,
                    isBuyer = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<TradeSuccessArgs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerId)
        dest.writeString(offerType)
        dest.writeString(tradeId)
        dest.writeString(fiatAmount)
        dest.writeString(fiatCurrencyCode)
        dest.writeString(cryptoAmount)
        dest.writeString(cryptoCurrencyCode)
        dest.writeString(paymentMethod)
        dest.writeString(partnerUsername)
        // Flags travel as ints, 1 for true and 0 for false, and the reader counts any non-zero
        // value as true.
        dest.writeInt(if (partnerIsOnline) 1 else 0)
        dest.writeInt(if (isBuyer) 1 else 0)
    }
}
