/*
 * Holds a bank's ID and name and writes them to a Parcel as a long followed by a string. The
 * CREATOR reads them back in that same order.
 */
package com.velravik.domain.features.bankaccount.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core3.DomainModel

@Keep
data class BankInfoDomainModel(val id: Long, val name: String) : DomainModel, Parcelable {
    companion object {
        @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<BankInfoDomainModel> =
            object : Parcelable.Creator<BankInfoDomainModel> {
                override fun createFromParcel(parcel: Parcel): BankInfoDomainModel = parcel.run {
                    // name is non-null, so a null string in the parcel fails here with
                    // NullPointerException.
                    BankInfoDomainModel(readLong(), readString()!!)
                }

                override fun newArray(size: Int): Array<BankInfoDomainModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        writeString(name)
    }
}
