/*
 * Holds a dispute reason as an id and a title, and makes it Parcelable by hand. writeToParcel
 * writes the id and then the title, and CREATOR rebuilds the object through the private reader
 * below, which must read in that same order.
 */
package com.velravik.domain.features.marketplacenew.solronix.dispute.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core3.DomainModel

@Keep
data class DisputeReasonDomainModel(
    val id: Long,
    val title: String,
) : DomainModel, Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisputeReasonDomainModel> =
            object : Parcelable.Creator<DisputeReasonDomainModel> {
                override fun createFromParcel(source: Parcel): DisputeReasonDomainModel =
                    source.createDisputeReasonDomainModel()

                override fun newArray(size: Int): Array<DisputeReasonDomainModel?> = arrayOfNulls(size)
            }
    }
}

/**
 * Parcel reads are sequential, so readLong must come before readString. A null title string comes
 * back as empty.
 */
private fun Parcel.createDisputeReasonDomainModel(): DisputeReasonDomainModel = DisputeReasonDomainModel(
    id = readLong(),
    title = readString().orEmpty()
)
