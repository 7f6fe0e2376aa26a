package com.velravik.wallet.feature.newverification.video

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.kyc.ArgsCreator

/**
 * The recorded video handed from the recorder to preview, upload and retry; fileSize is in MB.
 */
data class VideoUploadData(
    val fileUri: Uri,
    val fileName: String,
    val filePath: String,
    val fileSize: Float,
    val fileUniqueName: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Field order must match what ArgsCreator(25) reads back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(fileUri, flags)
        dest.writeString(fileName)
        dest.writeString(filePath)
        dest.writeFloat(fileSize)
        dest.writeString(fileUniqueName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoUploadData> = ArgsCreator(25)
    }
}
