/*
 * Carries an expiry status as Parcelable arguments, writing it as its name string, so the creator
 * has to turn that string back into the status when reading.
 */
package com.velravik.features.solronix.expiration.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.ParcelCreator
import app.status3.ExpiryStatus

@Keep
data class TradeExpirationArgs(val type: ExpiryStatus) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradeExpirationArgs> = ParcelCreator(16)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }
}
