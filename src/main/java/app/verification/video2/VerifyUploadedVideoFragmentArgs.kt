/*
 * Holds navigation arguments. fromBundle reads the required videoUploadData entry from a Bundle
 * and rejects a missing key, a type that is neither Parcelable nor Serializable, and a null value,
 * each with its own exception.
 */
package app.verification.video2

import android.os.Bundle
import android.os.Parcelable
import com.velravik.wallet.feature.newverification.video.VideoUploadData
import androidx.navigation.NavArgs as NavigationArgs
import java.io.Serializable

data class VerifyUploadedVideoFragmentArgs(
    val videoUploadData: VideoUploadData
): NavigationArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyUploadedVideoFragmentArgs {
            // The class loader is set before any read so that a Parcelable value can be
            // unmarshalled with this app's classes.
            bundle.classLoader = VerifyUploadedVideoFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("videoUploadData"))
                throw IllegalArgumentException("Required argument \"videoUploadData\" is missing and does not have an android:defaultValue")
            // This checks the class, not the stored value, so if VideoUploadData lacked both
            // interfaces, every call would throw here, whatever the bundle held.
            if (!Parcelable::class.java.isAssignableFrom(VideoUploadData::class.java) &&
                !Serializable::class.java.isAssignableFrom(VideoUploadData::class.java)) {
                throw UnsupportedOperationException(
                    "${VideoUploadData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            val videoUploadData = bundle.get("videoUploadData") as VideoUploadData?
            return VerifyUploadedVideoFragmentArgs(videoUploadData ?: throw IllegalArgumentException("Argument \"videoUploadData\" is marked as non-null but was passed a null value."
                ))
        }
    }
}
