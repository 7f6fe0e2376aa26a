/*
 * Builds the view binding for the turn-off confirmation dialog. It inflates the layout, attaches
 * it to the parent only when asked, and looks up five required child views by ID. It returns them
 * wrapped together with the root. TwoFactorTurnOffDialog hands this object to BaseFragment as its
 * inflater function.
 */
package app.twofactor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.TurnOffConfirmationBinding
import app.ui.components2.ComposeSections2

object TurnOffConfirmationInflater : (LayoutInflater, ViewGroup, Boolean) -> TurnOffConfirmationBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): TurnOffConfirmationBinding {
        // Inflating with attachToParent false returns the layout's own root instead of the parent.
        // The ID lookups and the ConstraintLayout cast below depend on that, so attaching is done
        // as a separate step.
        val root = inflater.inflate(R.layout.dialog_turn_off_confirmation, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }

        // Each lookup fails fast with a NullPointerException naming the missing ID's resource
        // name. A layout without any one of these five views crashes here rather than later.
        val yesTurnOff = ComposeSections2.findChildViewById(root, R.id.yesTurnOff) as AppCompatButton?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.yesTurnOff)))
         val cancel = ComposeSections2.findChildViewById(root, R.id.cancel) as AppCompatButton?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.cancel)))
         val turnOff = ComposeSections2.findChildViewById(root, R.id.turnOff) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.turnOff)))
         val titleTxt = ComposeSections2.findChildViewById(root, R.id.titleTxt) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.titleTxt)))
         val desc = ComposeSections2.findChildViewById(root, R.id.desc) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.desc)))
        // The cast requires the layout's root to be a ConstraintLayout, or it throws
        // ClassCastException.
        return TurnOffConfirmationBinding(
            root as ConstraintLayout,
             yesTurnOff,
             cancel,
             turnOff,
             titleTxt,
             desc
        )
    }
}
