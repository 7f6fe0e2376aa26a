/*
 * Inflates the PIN-code layout and builds a ChangePinBinding from its root, code input, numeric
 * keyboard and lock icon. Lookups run one after another, and the first view that is absent ends
 * the call with a NullPointerException carrying its resource name, so later lookups never run. A
 * found view of the wrong class fails its cast instead.
 */
package verification.pin

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.ChangePinBinding
import app.ui.components2.ComposeSections2
import com.velravik.designsystem.widget.CustomNumericKeyboard
import com.velravik.wallet.feature.verification.pin.CodeInputView

object ChangePinBinder : Function3<LayoutInflater, ViewGroup, Boolean, ChangePinBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
  ): ChangePinBinding {
    // Passing false keeps inflate returning the inflated root, which becomes the binding root;
    // adding it to parent is a separate, optional step.
    val rootView = inflater.inflate(R.layout.create_pin_code_fragment, parent, false)
    if (attachToParent) {
      parent.addView(rootView)
    }
    val id1 = R.id.pin
    val pin = ComposeSections2.findDescendantView(rootView, R.id.pin) as CodeInputView? ?: let {
      val resName = rootView.resources.getResourceName(id1)
      throw NullPointerException("Missing required view with ID: " + resName)
    }
    val id2 = R.id.keyboard_pin

    val keyboardPin = ComposeSections2.findDescendantView(rootView, R.id.keyboard_pin) as CustomNumericKeyboard? ?: let {
      val resName = rootView.resources.getResourceName(id2)
      throw NullPointerException("Missing required view with ID: " + resName)
    }
    val id3 = R.id.lock_icon

    val lockIcon = ComposeSections2.findDescendantView(rootView, R.id.lock_icon) as ImageView? ?: let {
      val resName = rootView.resources.getResourceName(id3)
      throw NullPointerException("Missing required view with ID: " + resName)
    }
    val id4 = R.id.title

    // The title must be present as well; without it the call throws just as for the other views.
    val title = ComposeSections2.findDescendantView(rootView, R.id.title) as TextView?
    if (title != null) {
      // Throws ClassCastException if the root of create_pin_code_fragment is not a
      // ConstraintLayout.
      val activityBinding = ChangePinBinding(
        rootView as ConstraintLayout,
        pin,
        keyboardPin,
        lockIcon)

      return activityBinding
    }
    val resName = rootView.resources.getResourceName(id4)
    throw NullPointerException("Missing required view with ID: " + resName)
  }
}
