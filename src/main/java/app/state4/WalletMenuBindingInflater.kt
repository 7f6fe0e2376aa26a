/*
 * Inflates the wallet menu bottom-sheet layout and attaches it to the parent only when asked. It
 * then binds the single required RecyclerView into the binding, using the layout root as the
 * binding's root view.
 */
package app.state4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding2.FragmentWalletMenuBottomSheetBinding
import kotlin.jvm.internal.FunctionReferenceImpl

object WalletMenuBindingInflater
  : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletMenuBottomSheetBinding {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): FragmentWalletMenuBottomSheetBinding {
    val view = p1.inflate(2131558592, p2, false)
    if (p3) {
      // When attaching is requested the parent must be non-null, or the !! throws.
      p2!!.addView(view)
    }
    // A missing RecyclerView raises a NullPointerException that names its resource.
    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363253)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363253))
    // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
    return FragmentWalletMenuBottomSheetBinding(view as ConstraintLayout, recyclerView)
  }
}
