/*
 * Inflates the upload-card-images layout, whose root is a CardView, finds its child views by id
 * and builds a FragmentUploadCardImagesBinding from the root, the two UploadDocumentViews for the
 * purchase and card images, and the terms text. Each lookup throws a NullPointerException naming
 * the missing id's resource name, so a layout without one of these views fails at inflation rather
 * than later.
 */
package app.giftcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.ui.binding.FragmentUploadCardImagesBinding
import com.velravik.designsystem.widget.UploadDocumentView
import com.velravik.designsystem.widget.message.MessageAlertView
import com.velravik.featuremarketplace.R

object UploadCardImagesBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentUploadCardImagesBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentUploadCardImagesBinding {
        // Inflated unattached and added afterwards only when attachToRoot is true; a null
        // container with attachToRoot true throws at the addView call.
        val view = inflater.inflate(R.layout.fragment_upload_card_images, container, false)
        if (attachToRoot) container!!.addView(view)
        // The cast fails with ClassCastException if the layout's root is not a CardView.
        return (view as CardView).run {
            val locViews = R.id.locPurchase
            val uploadImagePurchase = ViewBindings.findChildViewById<UploadDocumentView>(view, locViews) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(locViews)
            )

            val locViewsCard = R.id.locCard
            val uploadImageCard = ViewBindings.findChildViewById<UploadDocumentView>(view, locViewsCard) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(locViewsCard)
            )

            val locCardNumber = R.id.locCardNumber
            val llCardNumber = ViewBindings.findChildViewById<LinearLayoutCompat>(view, locCardNumber) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(locCardNumber)
            )

            val txtMessage = R.id.txtMessage
            val infoMessage = ViewBindings.findChildViewById<MessageAlertView>(view, txtMessage) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(txtMessage)
            )

            val txtTerms = R.id.txtTerms
            val termsTxt = ViewBindings.findChildViewById<AppCompatTextView>(view, txtTerms) ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(txtTerms)
            )


            // Argument order matters: purchase view, then card view, then terms text.
            FragmentUploadCardImagesBinding(this, uploadImagePurchase, uploadImageCard, termsTxt)
        }
    }
}
