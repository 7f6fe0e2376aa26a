/*
 * Carries one verification sample (url, good or bad flag, description and type) as a Parcelable.
 * The creator reads fields in exactly the order writeToParcel writes them, and isGood travels as 1
 * or 0 and reads back as true for any non-zero value.
 */
package com.velravik.wallet.feature.newverification.id.samples

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal data class SampleData(val url: String, val isGood: Boolean, val description: String, val type: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeInt(if (isGood) 1 else 0)
        writeString(description)
        writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SampleData> = object : Parcelable.Creator<SampleData> {
            override fun createFromParcel(parcel: Parcel): SampleData =
                SampleData(parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int): Array<SampleData?> = arrayOfNulls(size)
        }
    }
}
