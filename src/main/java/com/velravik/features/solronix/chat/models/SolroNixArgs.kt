/*
 * Wraps a trade id in a Parcelable: writeToParcel writes that single string, and CREATOR has to
 * read it back from the parcel.
 */
package com.velravik.features.solronix.chat.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import lightning.ModelParcelCreator

@Keep
data class SolroNixArgs(
    val tradeId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolroNixArgs> = ModelParcelCreator(21) as Parcelable.Creator<SolroNixArgs>
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tradeId)
    }
}
