/*
 * Carries one notification preference, its selected state and the channels it applies to, and
 * writes itself to a Parcel by hand.
 */
package com.velravik.wallet.feature.notificationpreferences

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.notificationpreferences.NotificationChannel

@Keep
data class NotificationPreference(
    val key: String,
    var isSelected: Boolean,
    val title: String,
    val description: String,
    val supportedInGroups: List<NotificationChannel>,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel: key, selected as 1 or 0, title, description,
     * then the channel count and names, so [MOBILE, SMS] goes as 2, "MOBILE", "SMS".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        writeInt(if (isSelected) 1 else 0)
        writeString(title)
        writeString(description)
        writeInt(supportedInGroups.size)
        supportedInGroups.forEach {
            writeString(it.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPreference> = object : Parcelable.Creator<NotificationPreference> {
            override fun createFromParcel(parcel: Parcel) = NotificationPreference(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { NotificationChannel.valueOf(parcel.readString()!!) },
            )

            override fun newArray(size: Int) = arrayOfNulls<NotificationPreference>(size)
        }
    }
}
