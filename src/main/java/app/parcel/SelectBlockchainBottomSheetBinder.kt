/*
 * Inflates the blockchain-selection sheet layout and wraps its root, header and list in a
 * ListHeaderBinding. The selection fragment passes this object to its base class as the binder,
 * which then calls it as a three-argument inflate function.
 */
package app.parcel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ListHeaderBinding
import app.ui.components2.ComposeSections2
import com.velravik.designsystem.widget.ModalHeader

object SelectBlockchainBottomSheetBinder : Function3<LayoutInflater, ViewGroup, Boolean, ListHeaderBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
  ): ListHeaderBinding {
    // Inflating detached makes inflate return the layout's own root rather than the parent, which
    // the binding needs. The view is attached by hand only when asked.
    val rootView = inflater.inflate(R.layout.fragment_select_blockchain_bottom_sheet_dialog, parent, false)
    if (attachToParent) {
      parent.addView(rootView)
    }
    val id1 = R.id.bottom_sheet_header
    // A missing header throws NullPointerException naming the resource in package:id/entry form; a
    // view of another type fails the cast with ClassCastException.
    val bottomSheetHeader = ComposeSections2.findDescendantView(rootView, R.id.bottom_sheet_header) as ModalHeader? ?: let {
      val resName = rootView.resources.getResourceName(id1)
      throw NullPointerException("Missing required view with ID: " + resName)
    }
    val id2 = R.id.list

    val list = ComposeSections2.findDescendantView(rootView, R.id.list) as RecyclerView?
    if (list != null) {
      // Throws ClassCastException unless the layout root is a LinearLayout.
      val bottomSheetDialogFragmentBinding = ListHeaderBinding(
        rootView as LinearLayout,
        bottomSheetHeader,
        list)

      return bottomSheetDialogFragmentBinding
    }
    val resName = rootView.resources.getResourceName(id2)
    throw NullPointerException("Missing required view with ID: " + resName)
  }
}
