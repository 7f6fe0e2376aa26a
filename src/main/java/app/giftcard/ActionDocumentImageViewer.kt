package app.giftcard

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import com.velravik.wallet.R

/** Opens a picked gift card image full screen; the viewer reads imageUri first, then imagePath. */
data class ActionDocumentImageViewer(val imageUri: Uri?, val imagePath: String?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_document_image_viewer

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("imageUri", imageUri)
            putString("imagePath", imagePath)
        }
}
