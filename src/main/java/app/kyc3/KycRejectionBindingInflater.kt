/*
 * Inflates the KYC rejection dialog layout and builds its view binding; KycRejectionDialog hands
 * this object to BaseFragment as its inflater. Fourteen child views are looked up by id, and any
 * missing one stops binding with a NullPointerException naming its resource. Of those, eight are
 * kept and passed with the root to the binding, while the rest are only checked for presence.
 */
package app.kyc3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.velravik.designsystem.widget.message.TagView
import com.velravik.wallet.databinding.DialogFragmentKycRejectionBinding

internal object KycRejectionBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogFragmentKycRejectionBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogFragmentKycRejectionBinding {
        // Always inflated unattached, so that the root is added to the parent at most once, by the
        // branch below.
        val root = inflater.inflate(2131558470, parent, false)
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent!!.addView(root)
        }

        // Finds a required child view or fails with the missing view's resource name
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(id)
                )

        val primaryButton = requireView<AppCompatButton>(2131362057)
        val secondaryButton = requireView<AppCompatButton>(2131362058)
        // These views are required but not stored, so a layout without them fails here rather than
        // later.
        requireView<Guideline>(2131362542)
        requireView<Guideline>(2131362543)
        requireView<Guideline>(2131362553)
        requireView<AppCompatImageView>(2131362676)
        requireView<LinearLayoutCompat>(2131362786)
        val reasonsLayout = requireView<LinearLayout>(2131362799)
        requireView<ScrollView>(2131363522)
        val statusTag = requireView<TagView>(2131363828)
        val titleText = requireView<AppCompatTextView>(2131363829)
        val descriptionText = requireView<AppCompatTextView>(2131363830)
        val attemptsText = requireView<AppCompatTextView>(2131363911)
        // The only id read from R instead of a literal.
        val reasonsText = requireView<AppCompatTextView>(com.velravik.wallet.R.id.reasonsText)
        // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return DialogFragmentKycRejectionBinding(
            root as ConstraintLayout,
            primaryButton,
            secondaryButton,
            reasonsLayout,
            statusTag,
            titleText,
            descriptionText,
            attemptsText,
            reasonsText
        )
    }
}
