/*
 * Builds the view binding for the delete-gift-card dialog. It inflates the layout, attaches it to
 * the container only if asked, then looks up the required children in a fixed order and throws on
 * the first one that is absent. The object is itself the (LayoutInflater, ViewGroup?, Boolean)
 * factory function, so the dialog passes it straight to its base fragment's constructor.
 */
package app.giftcard.delete

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings.findChildViewById as findChildView

import com.velravik.designsystem.widget.ModalHeader
import com.velravik.featuremarketplace.R
import com.velravik.featuremarketplace.databinding.DialogDeleteGiftCardBinding

object DeleteGiftCardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogDeleteGiftCardBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToContainer: Boolean,
    ): DialogDeleteGiftCardBinding {
        // Passing the container gives the root layout params from the parent, while false defers
        // attaching to the explicit addView below.
        val rootView = layoutInflater.inflate(R.layout.dialog_delete_gift_card, container, false)
        if(attachToContainer) container?.addView(rootView)
        // Looks up the required child views; the first missing one is reported by its resource name
        var missingId = 2131362035
        val cancelButton = findChildView<AppCompatButton>(rootView, 2131362035)
        if (cancelButton != null) {
            // missingId is set before each lookup, so when a lookup returns null it still holds
            // that lookup's ID.
            missingId = 2131362044
            val confirmButton = findChildView<AppCompatButton>(rootView, 2131362044)
            if (confirmButton != null) {
                missingId = 2131362884
                val header = findChildView<ModalHeader>(rootView, 2131362884)
                if (header != null) {
                    missingId = 2131363751
                    // This view is only checked for presence, since the binding is built from the
                    // root and the other three views.
                    if (findChildView<TextView>(rootView, 2131363751) != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws.
                        return DialogDeleteGiftCardBinding(rootView as ConstraintLayout, cancelButton, confirmButton, header)
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
