/*
 * A navigation action carrying one VideoUploadData: it meets the NavDirections interface, imported
 * as A_2, with a fixed actionId and an arguments Bundle that is built anew on every read.
 */
package app.upload.events

import androidx.navigation.NavDirections as A_2
import android.os.Bundle
import android.os.Parcelable
import com.velravik.wallet.feature.newverification.video.VideoUploadData
import java.io.Serializable

data class ActionVerifyUploadedVideo(

    val videoUploadData: VideoUploadData,
) : A_2 {

    // Resource id of the navigation action
    override val actionId: Int
        get() = 2131361934

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the declared class VideoUploadData, not the instance;
            // Parcelable is tried first, and a class that is neither makes every read of arguments
            // throw.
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
