/*
 * Inflates the user-speaks bottom sheet layout and builds its view binding, and is the binding
 * factory that UserSpeaksBottomSheet passes to BaseFragment. It looks up the chip group first and
 * then the header inside the inflated root. If either is absent, it throws a NullPointerException
 * naming the first missing view, so a broken layout fails at inflation rather than at first use.
 */
package app.marketplace.languages

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.components2.ComposeSections2
import com.google.android.material.chip.ChipGroup
import com.velravik.designsystem.widget.ModalHeader
import com.velravik.featuremarketplace.databinding.DialogUserSpeaksBottomSheetBinding

object UserSpeaksBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogUserSpeaksBottomSheetBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogUserSpeaksBottomSheetBinding {
        // The layout is inflated unattached so that root is always the layout's own top view and
        // never the container; attaching, when asked for, happens on the next line.
        val root = layoutInflater.inflate(R.layout.dialog_user_speaks_bottom_sheet, container, false)
        // When attachToRoot is true, container must be non-null, or the !! throws.
        if (attachToRoot) container!!.addView(root)

        val chipGroup = ComposeSections2.findChildViewById(root, R.id.chipGroup) as ChipGroup?
        if (chipGroup != null) {
            // The cast assumes the layout's top view is a LinearLayout; any other root type throws
            // ClassCastException.
            val containerView = root as LinearLayout
            val header = ComposeSections2.findChildViewById(root, R.id.header) as ModalHeader?
            if (header != null) {
                return DialogUserSpeaksBottomSheetBinding(
                    containerView,
                    chipGroup,
                    header
                )
            } else {
                val missingId = R.id.header
                val missingName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $missingName")
            }
        } else {
            val missingId = R.id.chipGroup
            val missingName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }
    }
}
