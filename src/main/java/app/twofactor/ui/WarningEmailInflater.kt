/*
 * Inflates the two-factor email warning layout and returns a binding holding only its root and the
 * OK button. The image, title and description are also looked up, so all four IDs must exist or
 * inflation throws.
 */
package app.twofactor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.SingleButtonBinding
import app.ui.components2.ComposeSections2

object WarningEmailInflater : (LayoutInflater, ViewGroup, Boolean) -> SingleButtonBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): SingleButtonBinding {
        // The view is inflated detached, so the returned view is the layout root, and it is added
        // to the parent only when attachToParent is true.
        val root = inflater.inflate(R.layout.dialog_warning_2fa_email, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }

        // A missing view throws a NullPointerException with its resource name.
        val ok = ComposeSections2.findChildViewById(root, R.id.ok) as AppCompatButton?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ok)))
         val img = ComposeSections2.findChildViewById(root, R.id.img) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.img)))
         val title = ComposeSections2.findChildViewById(root, R.id.title) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.title)))
         val desc = ComposeSections2.findChildViewById(root, R.id.desc) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.desc)))
        // The root must be a ConstraintLayout, or this cast throws.
        return SingleButtonBinding(
            root as ConstraintLayout,
            ok
        )
    }
}
