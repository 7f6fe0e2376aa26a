/*
 * Bundles a trade id with a buyer flag as Parcelable arguments, writing the string first and then
 * the flag.
 */
package com.velravik.features.solronix.dispute.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcelable.ParcelCreator

@Keep
data class TradeDisputeArgs(
    val tradeId: String,
    val isBuyer: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TradeDisputeArgs> = ParcelCreator(8)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tradeId)
        // The flag is written as 1 for a buyer and 0 otherwise.
        dest.writeInt(if (isBuyer) 1 else 0)
    }
}
