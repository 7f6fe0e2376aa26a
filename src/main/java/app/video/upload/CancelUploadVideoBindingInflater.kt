/*
 * Inflates the cancel-upload-video dialog layout and builds the binding used by
 * CancelUploadVideoDialog. It checks five views in a fixed order: yes, no, close, the message text
 * and the info text. It throws a NullPointerException naming the first one that is missing. Only
 * the root and the three buttons go into the binding; the two text views must exist, but the
 * binding gives no access to them.
 */
package app.video.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.components2.ComposeSections2
import com.velravik.wallet.databinding.FragmentCancelUploadVideoDialogBinding

object CancelUploadVideoBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCancelUploadVideoDialogBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentCancelUploadVideoDialogBinding {
        // Inflating unattached keeps root as the layout's own top view; attaching, when asked for,
        // is done by hand on the next line.
        val root = layoutInflater.inflate(R.layout.fragment_cancel_upload_video_dialog, container, false)
        // When attachToRoot is true, container must be non-null, or the !! throws.
        if (attachToRoot) container!!.addView(root)

        val btnYes = ComposeSections2.findChildViewById(root, R.id.yes) as AppCompatButton?
        if (btnYes != null) {
            // The no view is cast to an image button, while yes and close are cast to text
            // buttons. Each cast must match the widget type in the layout, or it throws
            // ClassCastException.
            val btnNo = ComposeSections2.findChildViewById(root, R.id.no) as AppCompatImageButton?
            if (btnNo != null) {
                val btnClose = ComposeSections2.findChildViewById(root, R.id.close) as AppCompatButton?
                if (btnClose != null) {
                    val tvMessage = ComposeSections2.findChildViewById(root, R.id.textMessage) as AppCompatTextView?
                    if (tvMessage != null) {
                        val tvInfoText = ComposeSections2.findChildViewById(root, R.id.textInfoText) as AppCompatTextView?
                        if (tvInfoText != null) {
                            // Casting root to ConstraintLayout requires that the layout's top view
                            // be a ConstraintLayout.
                            return FragmentCancelUploadVideoDialogBinding(
                                root as ConstraintLayout,
                                btnYes,
                                btnNo,
                                btnClose
                            )
                        } else {
                            val missingId = R.id.textInfoText
                            // getResourceName turns the id into its package:type/name form. For
                            // example, when textInfoText is missing, the message names that id
                            // instead of showing a bare integer.
                            val missingName = root.resources.getResourceName(missingId)
                            throw NullPointerException("Missing required view with ID: $missingName")
                        }
                    } else {
                        val missingId = R.id.textMessage
                        val missingName = root.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: $missingName")
                    }
                } else {
                    val missingId = R.id.close
                    val missingName = root.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $missingName")
                }
            } else {
                val missingId = R.id.no
                val missingName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingName")
            }
        } else {
            val missingId = R.id.yes
            val missingName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }
    }
}
