/*
 * A NavDirections action, imported as A_2, for the preview step; it holds one VideoUploadData, and
 * each read of arguments builds a new Bundle under the key videoUploadData.
 */
package app.upload.events

import androidx.navigation.NavDirections as A_2
import android.os.Bundle
import android.os.Parcelable
import com.velravik.wallet.feature.newverification.video.VideoUploadData
import java.io.Serializable

data class ActionVideoPreview(

    val videoUploadData: VideoUploadData,
) : A_2 {

    // Resource id of the navigation action
    override val actionId: Int
        get() = 2131361935

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The class check picks the storage method: putParcelable wins when VideoUploadData is
            // Parcelable, putSerializable serves otherwise, and a class that is neither throws on
            // every read.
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
