/*
 * Builds the view binding for the cancel-trade dialog layout by hand. It inflates the layout,
 * attaches it to the parent if asked, and looks up each required child by id. If a child is absent
 * it fails at once with a NullPointerException naming the resource. The lambda has the (inflater,
 * parent, attach) shape that BaseFragment takes, so the dialog passes it straight to its
 * superclass.
 */
package app.canceltrade.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.velravik.designsystem.widget.ModalHeader
import com.velravik.featuremarketplace.R
import com.velravik.featuremarketplace.databinding.DialogCancelTradeBinding

val CancelTradeBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogCancelTradeBinding =
    { layoutInflater, parent, attachParent ->
        val rootView: View = layoutInflater.inflate(R.layout.dialog_cancel_trade, parent, false)
        if (attachParent) {
            // Inflating with attachToRoot false keeps rootView as the layout's own root, which the
            // ConstraintLayout cast below needs, so attaching is done here instead. With
            // attachParent true, a null parent throws at this line.
            parent!!.addView(rootView)
        }
        val primaryButton = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.primaryButton)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                R.id.primaryButton)}")
        val secondaryButton = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.secondaryButton)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                R.id.secondaryButton)}")
        val header = ViewBindings.findChildViewById<ModalHeader>(rootView, R.id.header)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                R.id.header)}")
        // The title is required in the layout but not kept in the binding
        ViewBindings.findChildViewById<TextView>(rootView, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                R.id.title)}")
        DialogCancelTradeBinding(
            rootView as ConstraintLayout,
            primaryButton,
            secondaryButton,
            header
        )
    }
