/*
 * Inflates the offer-change dialog layout and wraps it in a DialogOfferChangeBinding, failing as
 * soon as a required child view is absent. The four views are looked up in turn, and only the
 * first missing one is reported, as a NullPointerException naming its resource.
 */
package addgiftcard.agreement

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.components2.findDescendantView
import com.velravik.designsystem.widget.ModalHeader
import com.velravik.featuremarketplace.R
import com.velravik.featuremarketplace.databinding.DialogOfferChangeBinding

/**
 * Inflate the binding of the layout.
 */
object OfferChangeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogOfferChangeBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, flag: Boolean): DialogOfferChangeBinding {
        // The layout is always inflated detached so that inflate returns the layout's own root
        // rather than the parent; attaching to the parent is done separately below.
        val view = inflater.inflate(R.layout.dialog_offer_change, viewGroup, false)
        if (flag) {
            // If the flag is true but the parent is null, nothing is attached.
            viewGroup?.addView(view)
        }
        // The lookups run in a fixed order: cancelButton, confirmButton, header,
        // offerHeaderTextView.
        val cancelButton = view.findDescendantView<AppCompatButton>(R.id.cancelButton)
        if (cancelButton != null) {
            val confirmButton = view.findDescendantView<AppCompatButton>(R.id.confirmButton)
            if (confirmButton != null) {
                val header = view.findDescendantView<ModalHeader>(R.id.header)
                if (header != null) {
                    val offerHeaderTextView = view.findDescendantView<TextView>(R.id.offerHeaderTextView)
                    if (offerHeaderTextView != null) {
                        // The cast throws ClassCastException if the layout's root is not a
                        // ConstraintLayout.
                        return DialogOfferChangeBinding(view as ConstraintLayout, cancelButton, confirmButton, header, offerHeaderTextView)
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.offerHeaderTextView)))
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.header)))
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.confirmButton)))
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.cancelButton)))
    }
}
