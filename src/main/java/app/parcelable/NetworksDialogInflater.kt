/*
 * Inflates the network info sheet and wraps its root, header and title in a binding. The root is
 * added to the parent only when asked to. A missing header or title stops inflation with a
 * NullPointerException that names the resource.
 */
package app.parcelable

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.components2.ComposeSections2 as ViewLookup
import com.velravik.designsystem.widget.ModalHeader
import com.velravik.featurewallet.databinding.DialogSendoutNetworksBinding

/**
 * The networks dialog's binding inflater, in the same form as the confirmation inflater.
 */
object NetworksDialogInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogSendoutNetworksBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogSendoutNetworksBinding {
        // The false flag makes inflate return the inflated view itself, not the parent, so the
        // lookups below search the right tree.
        val root = layoutInflater.inflate(2131558485, parent, false)
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this throws.
            parent!!.addView(root)
        }
        val header = ViewLookup.findChildViewById(root, 2131362894) as ModalHeader?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131362894)}")
        val title = ViewLookup.findChildViewById(root, 2131363953) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(2131363953)}")
        // The layout's root must be a ConstraintLayout, or this cast throws.
        return DialogSendoutNetworksBinding(root as ConstraintLayout, header, title)
    }
}
