/*
 * Holds the one required navigation argument for the video error screen and rebuilds it from a
 * Bundle. fromBundle sets the class loader before reading, so the stored object can be
 * unmarshalled. It then rejects a missing key, a type that is neither Parcelable nor Serializable,
 * or a null value, each with its own exception.
 */
package app.verification.video

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs as NavArguments
import com.velravik.wallet.feature.newverification.video.VideoUploadData
import java.io.Serializable

class VideoErrorFragmentArgs(
    public val videoUploadData: VideoUploadData,
) : NavArguments {
    /**
     * Two instances are equal when their videoUploadData values are equal, which matches hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoErrorFragmentArgs) {
            return false
        }
        if (this.videoUploadData != other.videoUploadData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = this.videoUploadData.hashCode()

    override fun toString(): String = "VideoVerificationErrorFragmentArgs(videoUploadData=$videoUploadData)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): VideoErrorFragmentArgs {
            bundle.setClassLoader(VideoErrorFragmentArgs::class.java.getClassLoader())
            if (bundle.containsKey("videoUploadData")) {
                // This type check runs before the value is read, so an unsupported type fails even
                // when the key is present.
                if (Parcelable::class.java.isAssignableFrom(VideoUploadData::class.java) ||
                        Serializable::class.java.isAssignableFrom(VideoUploadData::class.java)) {
                    // A value of some other type stored under the key throws ClassCastException
                    // from this cast.
                    val videoUploadData = bundle.get("videoUploadData") as VideoUploadData?
                    if (videoUploadData == null) {
                        throw IllegalArgumentException("Argument \"videoUploadData\" is marked as non-null but was passed a null value.")
                    }
                    return VideoErrorFragmentArgs(videoUploadData)
                } else {
                    throw UnsupportedOperationException(VideoUploadData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoUploadData\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
