/*
 * Holds the outcome of a send-out confirmation, a success flag plus optional limits and next-level
 * data, and flattens it into a Parcel. Each optional part is written as an int marker, 1 when
 * present and 0 when absent, followed by that part's own data only when present.
 */
package com.velravik.featurewallet.sendout.confirmation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.parcelable.ParcelCreator as SendoutParcelCreator

@Keep
data class SendoutConfirmationViewData(
    val success: Boolean,
    val limits: SendoutConfirmLimits?,
    val next: SendoutConfirmNextLevel?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(if (success) 1 else 0)

        if (limits != null) {
            dest.writeInt(1)
            limits.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (next != null) {
            dest.writeInt(1)
            next.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SendoutConfirmationViewData> =
            SendoutParcelCreator<SendoutConfirmationViewData>(0)
    }

}
