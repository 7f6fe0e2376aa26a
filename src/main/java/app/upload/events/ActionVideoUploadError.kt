/*
 * A navigation action for the upload error step: a fixed actionId plus a freshly built Bundle that
 * carries the one VideoUploadData under the key videoUploadData.
 */
package app.upload.events

import androidx.navigation.NavDirections as A_2
import android.os.Bundle
import android.os.Parcelable
import com.velravik.wallet.feature.newverification.video.VideoUploadData
import java.io.Serializable

data class ActionVideoUploadError(

    val videoUploadData: VideoUploadData,
) : A_2 {

    // Resource id of the navigation action
    override val actionId: Int
        get() = 2131361936

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a class that implements both is stored
            // with putParcelable; a class that implements neither throws
            // UnsupportedOperationException on each read of arguments.
            if (Parcelable::class.java.isAssignableFrom(VideoUploadData::class.java)) {
                result.putParcelable("videoUploadData", this.videoUploadData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(VideoUploadData::class.java)) {
                result.putSerializable("videoUploadData", this.videoUploadData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    VideoUploadData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
