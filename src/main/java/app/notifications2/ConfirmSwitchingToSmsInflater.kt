/*
 * Produces the ButtonPairAltBinding for ConfirmSwitchingToSmsFragment, which takes this object as
 * its inflating function. The layout is inflated and attached to the parent only when asked. Four
 * children are then checked in the order positive button, negative button, title, subtitle, and
 * the first one absent makes it throw NullPointerException naming that view's resource.
 */
package app.notifications2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.ButtonPairAltBinding
import app.ui.components2.ComposeSections2

// Inflates the layout and fails when a required child view is missing.
object ConfirmSwitchingToSmsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ButtonPairAltBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ButtonPairAltBinding {
        val root = p1.inflate(2131558442, p2, false)
        // When p3 is true the parent must be non-null, or the !! throws NullPointerException
        // before any view is looked up.
        if (p3) p2!!.addView(root)

        val positiveButton = ComposeSections2.findDescendantView<AppCompatButton>(root, 2131362032)
        if (positiveButton != null) {
            val negativeButton = ComposeSections2.findDescendantView<AppCompatButton>(root, 2131362033)
            if (negativeButton != null) {
                val title = ComposeSections2.findDescendantView<AppCompatTextView>(root, 2131363727)
                if (title != null) {
                    val subtitle = ComposeSections2.findDescendantView<AppCompatTextView>(root, 2131363728)
                    return if (subtitle != null) {
                        // Unlike the mobile-app inflater, the positive button comes first here,
                        // matching ButtonPairAltBinding's constructor order; a root that is not a
                        // ConstraintLayout throws ClassCastException.
                        ButtonPairAltBinding(root as ConstraintLayout, positiveButton, negativeButton)
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363728)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363727)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362033)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362032)))
        }
    }
}
