/*
 * Produces DismissButtonsBinding for PermissionSettingsFragment, which takes this object as its
 * inflating function. It inflates the layout and attaches it only when p3 asks. It then requires
 * the dismiss button, action button, title and subtitle in that order, throwing
 * NullPointerException with the resource name of the first one absent.
 */
package app.notifications2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.DismissButtonsBinding
import app.ui.components2.ComposeSections2

// Inflates the layout and fails when a required child view is missing.
object PermissionSettingsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DismissButtonsBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DismissButtonsBinding {
        val root = p1.inflate(2131558479, p2, false)
        // With p3 true and a null parent, the !! throws before any view lookup.
        if (p3) p2!!.addView(root)

        val dismissButton = ComposeSections2.findDescendantView<AppCompatButton>(root, 2131362039)
        if (dismissButton != null) {
            val actionButton = ComposeSections2.findDescendantView<AppCompatButton>(root, 2131362040)
            if (actionButton != null) {
                val title = ComposeSections2.findDescendantView<TextView>(root, 2131363755)
                if (title != null) {
                    val subtitle = ComposeSections2.findDescendantView<TextView>(root, 2131363756)
                    return if (subtitle != null) {
                        // The binding holds the root and both buttons, and the title and subtitle
                        // only need to exist; a root that is not a ConstraintLayout throws
                        // ClassCastException here.
                        DismissButtonsBinding(root as ConstraintLayout, dismissButton, actionButton)
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363756)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363755)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362040)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362039)))
        }
    }
}
