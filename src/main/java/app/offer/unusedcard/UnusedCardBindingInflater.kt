/*
 * Builds the unused-card dialog's view binding by hand and is passed to the fragment's base class
 * as its inflate function. It inflates the layout, attaches it to the parent only on request, and
 * looks up each required child by id. If a child is missing, inflation fails at once with an error
 * that names the resource, instead of leaving a null view to fail later.
 */
package app.offer.unusedcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import com.velravik.designsystem.widget.ModalHeader
import com.velravik.featuremarketplace.databinding.DialogUnusedCardBinding
import app.ui.binding.RadioFieldBinding

object UnusedCardBindingInflater {
    fun inflate(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attach2Parent: Boolean
    ): DialogUnusedCardBinding {
        // The layout is inflated detached, so the returned view is the layout root rather than the
        // parent; attaching is done separately below.
        val view = inflater.inflate(2131558488, group, false)
        if (attach2Parent) {
            // When attaching is requested, the group must be non-null; otherwise the !! throws a
            // NullPointerException.
            group!!.addView(view)
        }

        // Each lookup follows the same pattern: a null result throws a NullPointerException whose
        // message gives the resource name from getResourceName.
        val actionButton = view.findViewById<AppCompatButton?>(2131362118)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(2131362118)
                )
            )

        val radioField = view.findViewById<View?>(2131362634)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(2131362634)
                )
            )

        val bindingRadioField = RadioFieldBinding.bind(radioField)

        val radioButton = view.findViewById<RadioButton?>(2131362635)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(2131362635)
                )
            )

        val cardListContainer = view.findViewById<LinearLayout?>(2131362807)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(2131362807)
                )
            )

        val modalHeader = view.findViewById<ModalHeader?>(2131362898)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(2131362898)
                )
            )

        val bodyScroll = view.findViewById<NestedScrollView?>(2131363019)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(2131363019)
                )
            )

        // The layout root must be a LinearLayout; any other root type fails here with a
        // ClassCastException.
        val rootContainer = view as LinearLayout

        val headerText = view.findViewById<AppCompatTextView?>(2131364023)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(2131364023)
                )
            )

        // The arguments go in this order: root, action button, card list container, modal header,
        // header text.
        return DialogUnusedCardBinding(
            rootContainer,
            actionButton,
            cardListContainer,
            modalHeader,
            headerText
        )
    }
}
