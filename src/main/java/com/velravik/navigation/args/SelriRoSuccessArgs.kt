/*
 * Carries a crypto currency, crypto and fiat amounts as strings, a fiat currency code and a nested
 * LimitsData, all written to and read from a Parcel by hand in one fixed order. The outer
 * writeToParcel hands off to LimitsData.writeToParcel as its last step, and the outer Parcel
 * constructor reads that part back last through LimitsData.CREATOR. Both sides must therefore keep
 * the same field order.
 */
package com.velravik.navigation.args

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velravik.domain.features.wallet.CryptoCurrency

@Keep
data class SelriRoSuccessArgs(
    val cryptoCurrency: CryptoCurrency,
    val cryptoAmount: String,
    val fiatAmount: String,
    val fiatCurrency: String,
    val limitsData: LimitsData
) : Parcelable {

    /**
     * Every field here may be null, and each one keeps its null across the parcel round trip.
     */
    @Keep
    data class LimitsData(
        val nextKycLevel: Int?,
        val fiatLeft: String?,
        val percentLeft: Int?
    ) : Parcelable {

        /**
         * Each nullable Int is a presence flag, followed by the value only when the flag is
         * nonzero; fiatLeft needs no flag because readString returns null for a string written as
         * null.
         */
        constructor(parcel: Parcel) : this(
            nextKycLevel = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            fiatLeft = parcel.readString(),
            percentLeft = parcel.readInt().let { if (it == 0) null else parcel.readInt() }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // For nextKycLevel = 2 this writes 1 and then 2; for null it writes only 0, because
            // let yields Unit and the elvis runs only on null.
            nextKycLevel?.let {
                parcel.writeInt(1)
                parcel.writeInt(nextKycLevel)
            } ?: parcel.writeInt(0)

            parcel.writeString(fiatLeft)

            percentLeft?.let {
                parcel.writeInt(1)
                parcel.writeInt(percentLeft)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<LimitsData> {
            override fun createFromParcel(parcel: Parcel): LimitsData = LimitsData(parcel)
            override fun newArray(size: Int): Array<LimitsData?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        cryptoCurrency = CryptoCurrency.valueOf(parcel.readString().orEmpty()),
        cryptoAmount = parcel.readString().orEmpty(),
        fiatAmount = parcel.readString().orEmpty(),
        fiatCurrency = parcel.readString().orEmpty(),
        limitsData = requireNotNull(LimitsData.CREATOR.createFromParcel(parcel))
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cryptoCurrency.name)
        parcel.writeString(cryptoAmount)
        parcel.writeString(fiatAmount)
        parcel.writeString(fiatCurrency)
        limitsData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelriRoSuccessArgs> {
        override fun createFromParcel(parcel: Parcel): SelriRoSuccessArgs = SelriRoSuccessArgs(parcel)
        override fun newArray(size: Int): Array<SelriRoSuccessArgs?> = arrayOfNulls(size)
    }
}
