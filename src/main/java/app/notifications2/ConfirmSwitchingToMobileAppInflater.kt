/*
 * Turns a layout resource into the ButtonPairBinding that ConfirmSwitchingToMobileAppFragment
 * receives, since that fragment takes this object as its inflating function. It inflates the
 * layout and attaches it to the parent only when asked. It then checks four required children in a
 * fixed order (negative button, positive button, title, message) and throws on the first one
 * absent, so a layout change shows up at inflation rather than later as a null view.
 */
package app.notifications2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.ButtonPairBinding
import app.ui.components2.ComposeSections2

// Inflates the layout and fails when a required child view is missing.
object ConfirmSwitchingToMobileAppInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ButtonPairBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ButtonPairBinding {
        // With attachToRoot false the parent only supplies layout params, and attaching is left to
        // the p3 check below, so a true p3 requires a non-null parent or the !! throws.
        val root = p1.inflate(2131558441, p2, false)
        if (p3) p2!!.addView(root)

        val negativeButton = ComposeSections2.findDescendantView<AppCompatButton>(root, 2131362030)
        if (negativeButton != null) {
            val positiveButton = ComposeSections2.findDescendantView<AppCompatButton>(root, 2131362031)
            if (positiveButton != null) {
                val title = ComposeSections2.findDescendantView<AppCompatTextView>(root, 2131363726)
                if (title != null) {
                    val message = ComposeSections2.findDescendantView<AppCompatTextView>(root, 2131364021)
                    return if (message != null) {
                        // The binding holds the root and both buttons, and the cast throws
                        // ClassCastException unless the layout root is a ConstraintLayout.
                        ButtonPairBinding(root as ConstraintLayout, negativeButton, positiveButton)
                    } else {
                        // Each failure branch names the absent view through getResourceName, and
                        // this branch runs only after both buttons and the title were found.
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131364021)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363726)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362031)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362030)))
        }
    }
}
