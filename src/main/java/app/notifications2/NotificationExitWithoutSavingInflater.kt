/*
 * Produces NotificationExitWithoutSavingBinding for NotificationExitWithoutSavingFragment, which
 * takes this object as its inflating function. After inflating and optionally attaching the root,
 * it looks up the negative button, positive button, modal header and message in that order. It
 * throws NullPointerException naming the first one absent, so a mismatched layout fails at
 * inflation.
 */
package app.notifications2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.NotificationExitWithoutSavingBinding
import app.ui.components2.ComposeSections2
import com.velravik.designsystem.widget.ModalHeader

// Inflates the layout and fails when a required child view is missing.
object NotificationExitWithoutSavingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, NotificationExitWithoutSavingBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): NotificationExitWithoutSavingBinding {
        // attachToRoot is false, so the parent only supplies layout params; the view joins the
        // parent below only when p3 is true, which then requires a non-null parent.
        val root = p1.inflate(2131558475, p2, false)
        if (p3) p2!!.addView(root)

        val negativeButton = ComposeSections2.findDescendantView<AppCompatButton>(root, 2131362094)
        if (negativeButton != null) {
            val positiveButton = ComposeSections2.findDescendantView<AppCompatButton>(root, 2131362095)
            if (positiveButton != null) {
                val modalHeader = ComposeSections2.findDescendantView<ModalHeader>(root, 2131362891)
                if (modalHeader != null) {
                    val message = ComposeSections2.findDescendantView<TextView>(root, 2131363918)
                    return if (message != null) {
                        // The binding keeps the root, both buttons and the ModalHeader whose
                        // header-button callback the fragment sets; the root must be a
                        // ConstraintLayout or the cast throws.
                        NotificationExitWithoutSavingBinding(root as ConstraintLayout, negativeButton, positiveButton, modalHeader)
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131363918)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362891)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362095)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(2131362094)))
        }
    }
}
