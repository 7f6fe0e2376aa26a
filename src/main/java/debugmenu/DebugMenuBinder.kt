/*
 * Inflates the summary item layout and returns a SummaryBinding holding the root plus the fee
 * title and fee value text views. The call fails fast with a NullPointerException naming the first
 * view it cannot find.
 */
package debugmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.SummaryBinding
import app.ui.components2.ComposeSections2

object DebugMenuBinder : Function3<LayoutInflater, ViewGroup, Boolean, SummaryBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
  ): SummaryBinding {
    // Kept detached during inflation so the returned view is the layout root and not parent.
    // attachToParent only decides whether it is added afterwards.
    val rootView = inflater.inflate(R.layout.summary_binding_item, parent, false)
    if (attachToParent) {
      parent.addView(rootView)
    }
    val id1 = R.id.fee_title
    val feeTitle = ComposeSections2.findDescendantView(rootView, R.id.fee_title) as TextView? ?: let {
      val resName = rootView.resources.getResourceName(id1)
      throw NullPointerException("Missing required view with ID: " + resName)
    }
    val id2 = R.id.fee_value

    val feeValue = ComposeSections2.findDescendantView(rootView, R.id.fee_value) as TextView?
    if (feeValue != null) {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      val bottomSheetDialogFragmentBinding = SummaryBinding(
        rootView as ConstraintLayout,
        feeTitle,
        feeValue)

      return bottomSheetDialogFragmentBinding
    }
    val resName = rootView.resources.getResourceName(id2)
    throw NullPointerException("Missing required view with ID: " + resName)
  }
}
