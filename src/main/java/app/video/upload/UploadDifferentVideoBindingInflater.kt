/*
 * Inflates the upload-different-video dialog layout and builds the binding used by
 * UploadDifferentVideoDialog. It checks five views in order: OK, No, Close, the message and the
 * description. It throws a NullPointerException naming the first one missing. Only the root and
 * the three buttons are passed into the binding; the message and description must exist but cannot
 * be reached through it.
 */
package app.video.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.components2.ComposeSections2
import com.velravik.wallet.databinding.DialogUploadDifferentVideoBinding

object UploadDifferentVideoBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogUploadDifferentVideoBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogUploadDifferentVideoBinding {
        // Inflating unattached keeps root as the layout's own top view; attaching, when asked for,
        // is done by hand on the next line.
        val root = layoutInflater.inflate(R.layout.dialog_upload_different_video, container, false)
        // When attachToRoot is true, container must be non-null, or the !! throws.
        if (attachToRoot) container!!.addView(root)

        val btnOk = ComposeSections2.findChildViewById(root, R.id.btnOk) as AppCompatButton?
        if (btnOk != null) {
            // btnNo is cast to an image button, while btnOk and btnClose are cast to text buttons.
            // A different widget type in the layout throws ClassCastException.
            val btnNo = ComposeSections2.findChildViewById(root, R.id.btnNo) as AppCompatImageButton?
            if (btnNo != null) {
                val btnClose = ComposeSections2.findChildViewById(root, R.id.btnClose) as AppCompatButton?
                if (btnClose != null) {
                    val tvMessage = ComposeSections2.findChildViewById(root, R.id.dialogMessage) as AppCompatTextView?
                    if (tvMessage != null) {
                        val tvDescription = ComposeSections2.findChildViewById(root, R.id.dialogDescription) as AppCompatTextView?
                        if (tvDescription != null) {
                            // Casting root to ConstraintLayout requires that the layout's top view
                            // be a ConstraintLayout.
                            return DialogUploadDifferentVideoBinding(
                                root as ConstraintLayout,
                                btnOk,
                                btnNo,
                                btnClose
                            )
                        } else {
                            val missingId = R.id.dialogDescription
                            // getResourceName turns the id into its package:type/name form, so a
                            // missing dialogDescription is reported by name rather than as a
                            // number.
                            val missingName = root.resources.getResourceName(missingId)
                            throw NullPointerException("Missing required view with ID: $missingName")
                        }
                    } else {
                        val missingId = R.id.dialogMessage
                        val missingName = root.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: $missingName")
                    }
                } else {
                    val missingId = R.id.btnClose
                    val missingName = root.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $missingName")
                }
            } else {
                val missingId = R.id.btnNo
                val missingName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingName")
            }
        } else {
            val missingId = R.id.btnOk
            val missingName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }
    }
}
