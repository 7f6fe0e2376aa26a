/*
 * Produces TelegramDeactivateBinding for TelegramDeactivateFragment, which takes this object as
 * its inflating function. After inflating and optionally attaching the root, it requires the
 * negative button, positive button, modal header and message in that order. It throws
 * NullPointerException with the resource name of the first one absent, so a layout missing a view
 * fails here rather than when the fragment touches it.
 */
package app.notifications2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.TelegramDeactivateBinding
import app.ui.components2.ComposeSections2
import com.velravik.designsystem.widget.ModalHeader

// Inflates the layout and fails when a required child view is missing.
object TelegramDeactivateInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TelegramDeactivateBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): TelegramDeactivateBinding {
        val root = p1.inflate(2131558477, p2, false)
        // If p3 is true the parent must be non-null or the !! throws; inflate was told not to
        // attach, so this is the only place the root joins the parent.
        if (p3) p2!!.addView(root)

        val negativeButton = ComposeSections2.findDescendantView<AppCompatButton>(root, 2131362111)
        if (negativeButton != null) {
            val positiveButton = ComposeSections2.findDescendantView<AppCompatButton>(root, 2131362112)
            if (positiveButton != null) {
                val modalHeader = ComposeSections2.findDescendantView<ModalHeader>(root, 2131362896)
                if (modalHeader != null) {
                    val message = ComposeSections2.findDescendantView<TextView>(root, 2131363981)
                    return if (message != null) {
                        // A root that is not a ConstraintLayout makes this cast throw
                        // ClassCastException.
                        TelegramDeactivateBinding(root as ConstraintLayout, negativeButton, positiveButton, modalHeader)
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363981)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362896)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362112)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362111)))
        }
    }
}
