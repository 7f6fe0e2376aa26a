/*
 * Holds a country's name, country code, phone code and an optional flag resource id, and makes it
 * Parcelable by hand. writeToParcel and the private reader must keep the same field order. A
 * presence marker comes before the flag, because Parcel has no nullable int.
 */
package com.velravik.domain.features.phonenumber.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CountryCodeDomainModel(
    val countryName: String,
    val countryCode: String,
    val phoneCode: String,
    val flagRes: Int?,
) : Parcelable
{
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryName)
        dest.writeString(countryCode)
        dest.writeString(phoneCode)
        val flagRes = flagRes
        // A leading 0/1 marks whether a flag resource follows
        if (flagRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(flagRes)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryCodeDomainModel> =
            object : Parcelable.Creator<CountryCodeDomainModel> {
                override fun createFromParcel(source: Parcel): CountryCodeDomainModel =
                    source.createCountryCodeDomainModel()

                override fun newArray(size: Int): Array<CountryCodeDomainModel?> = arrayOfNulls(size)
            }
    }
}

private fun Parcel.createCountryCodeDomainModel(): CountryCodeDomainModel = CountryCodeDomainModel(
    countryName = readString().orEmpty(),
    countryCode = readString().orEmpty(),
    phoneCode = readString().orEmpty(),
    flagRes = if (readInt() == 0) null else readInt()
)
