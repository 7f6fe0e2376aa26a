/*
 * Produces ModalButtonBinding for TelegramActivateFragment, which takes this object as its
 * inflating function. It checks three children (action button, modal header, message) in that
 * order and throws NullPointerException naming the first one absent.
 */
package app.notifications2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.ModalButtonBinding
import app.ui.components2.ComposeSections2
import com.velravik.designsystem.widget.ModalHeader

// Inflates the layout and fails when a required child view is missing.
object TelegramActivateInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ModalButtonBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): ModalButtonBinding {
        val root = p1.inflate(2131558476, p2, false)
        // A true p3 with a null parent makes the !! throw; otherwise the root is attached only
        // when p3 asks, since inflate itself was told not to attach.
        if (p3) p2!!.addView(root)

        val actionButton = ComposeSections2.findDescendantView<AppCompatButton>(root, 2131362110)
        if (actionButton != null) {
            val modalHeader = ComposeSections2.findDescendantView<ModalHeader>(root, 2131362895)
            if (modalHeader != null) {
                val message = ComposeSections2.findDescendantView<TextView>(root, 2131363980)
                return if (message != null) {
                    // The binding holds the root, the action button and the header the fragment
                    // wires; the cast throws ClassCastException unless the root is a
                    // ConstraintLayout.
                    ModalButtonBinding(root as ConstraintLayout, actionButton, modalHeader)
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363980)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362895)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362110)))
        }
    }
}
