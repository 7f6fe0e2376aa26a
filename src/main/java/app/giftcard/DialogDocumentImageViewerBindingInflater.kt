/*
 * Inflates the document image dialog's layout, whose root must be an ImageView, and uses that one
 * view as both images of an ImagePairBinding.
 */
package app.giftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.binding.ImagePairBinding
import com.velravik.featuremarketplace.R

object DialogDocumentImageViewerBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ImagePairBinding> {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToParent: Boolean): ImagePairBinding {
        // Inflated unattached; attachToParent with a null root throws at the addView below.
        val viewRoot = inflater.inflate(R.layout.dialog_document_image_viewer, root, false)
        if (attachToParent) root!!.addView(viewRoot)
        if (viewRoot == null) throw NullPointerException("rootView")
        return (viewRoot as ImageView).let { ImagePairBinding(it, it) }
    }
}
