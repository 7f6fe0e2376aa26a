/*
 * Rebuilds the video preview screen's arguments from a Bundle. fromBundle checks that
 * videoUploadData is present, of a Parcelable or Serializable type, and non-null, and throws
 * otherwise.
 */
package app.verification.ui2

import android.os.Bundle
import android.os.Parcelable
import com.velravik.wallet.feature.newverification.video.VideoUploadData
import androidx.navigation.NavArgs as h_2
import java.io.Serializable

/**
 * Holds the single required argument. It implements NavArgs so navigation code can read it.
 */
data class VideoPreviewFragmentArgs(
    val videoUploadData: VideoUploadData,
): h_2 {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoPreviewFragmentArgs {
            // The class loader is set before reading, so a Parcelable value can be rebuilt with
            // this class's loader.
            bundle.setClassLoader(VideoPreviewFragmentArgs::class.java.classLoader)
            return if (bundle.containsKey("videoUploadData")) {
                // This check depends only on the class, so every call gets the same result.
                if (Parcelable::class.java.isAssignableFrom(VideoUploadData::class.java) ||
                    Serializable::class.java.isAssignableFrom(VideoUploadData::class.java)
                ) {
                    // A key that is present but holds null is rejected.
                    val videoUploadData = bundle.get("videoUploadData") as VideoUploadData?
                        ?: throw IllegalArgumentException("Argument \"videoUploadData\" is marked as non-null " +
                                "but was passed a null value.")
                    VideoPreviewFragmentArgs(videoUploadData)
                } else {
                    throw UnsupportedOperationException(VideoUploadData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoUploadData\" is missing " +
                        "and does not have an android:defaultValue")
            }
        }
    }
}
