/*
 * Describes a file attachment by URL, thumbnail URL and kind, and makes it Parcelable by hand. The
 * enum kind travels as its constant name and is turned back into a constant by valueOf, so the
 * write and read orders must match.
 */
package com.velravik.domain.features.marketplacenew.solronix.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core3.DomainModel
import app.solronix.domain.AttachmentType

@Keep
data class SolroNixFileAttachment(
    val url: String,
    val thumbUrl: String,
    val type: AttachmentType,
    val typeName: String,
) : DomainModel, Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
        writeString(thumbUrl)
        // The constant name is written, not the ordinal, so reordering AttachmentType constants
        // does not change what is read back.
        writeString(type.name)
        writeString(typeName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolroNixFileAttachment> =
            object : Parcelable.Creator<SolroNixFileAttachment> {
                override fun createFromParcel(source: Parcel): SolroNixFileAttachment =
                    source.createSolroNixFileAttachment()

                override fun newArray(size: Int): Array<SolroNixFileAttachment?> = arrayOfNulls(size)
            }
    }
}

private fun Parcel.createSolroNixFileAttachment(): SolroNixFileAttachment = SolroNixFileAttachment(
    url = readString().orEmpty(),
    thumbUrl = readString().orEmpty(),
    type = AttachmentType.valueOf(readString().orEmpty()),
    typeName = readString().orEmpty()
)
