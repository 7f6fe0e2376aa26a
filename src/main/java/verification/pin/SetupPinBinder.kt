/*
 * Inflates the PIN setup layout and returns a SetupPinBinding built from the root, code input,
 * numeric keyboard and lock icon. The title and the subtitle are looked up too, so all five views
 * must exist. Each lookup that finds nothing throws a NullPointerException with the view's
 * resource name, and the first failure stops the call.
 */
package verification.pin

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.SetupPinBinding
import app.ui.components2.ComposeSections2
import com.velravik.designsystem.widget.CustomNumericKeyboard
import com.velravik.wallet.feature.verification.pin.CodeInputView

object SetupPinBinder : Function3<LayoutInflater, ViewGroup, Boolean, SetupPinBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
  ): SetupPinBinding {
    // Inflated without attaching so the return value is the fragment_setup_pin root and not
    // parent. When attachToParent is true, it is then added to parent directly.
    val rootView = inflater.inflate(R.layout.fragment_setup_pin, parent, false)
    if (attachToParent) {
      parent.addView(rootView)
    }
    val id1 = R.id.pin_setup
    // A view found under pin_setup that is not a CodeInputView throws ClassCastException at this
    // cast, not the NullPointerException below.
    val pin = ComposeSections2.findDescendantView(rootView, R.id.pin_setup) as CodeInputView? ?: let {
      val resName = rootView.resources.getResourceName(id1)
      throw NullPointerException("Missing required view with ID: " + resName)
    }
    val id2 = R.id.keyboard_pin_setup

    val keyboardPin = ComposeSections2.findDescendantView(rootView, R.id.keyboard_pin_setup) as CustomNumericKeyboard? ?: let {
      val resName = rootView.resources.getResourceName(id2)
      throw NullPointerException("Missing required view with ID: " + resName)
    }
    val id3 = R.id.lock_icon

    val lockIcon = ComposeSections2.findDescendantView(rootView, R.id.lock_icon) as ImageView? ?: let {
      val resName = rootView.resources.getResourceName(id3)
      throw NullPointerException("Missing required view with ID: " + resName)
    }
    val id4 = R.id.title_setup

    // A missing title_setup throws here, before the subtitle is ever checked.
    val title = ComposeSections2.findDescendantView(rootView, R.id.title_setup) as TextView? ?: let {
      val resName = rootView.resources.getResourceName(id4)
      throw NullPointerException("Missing required view with ID: " + resName)
    }
    val id5 = R.id.tv_create_pin_code_sub_title

    // This final check decides between returning the binding and throwing for
    // tv_create_pin_code_sub_title.
    val subtitle = ComposeSections2.findDescendantView(rootView, R.id.tv_create_pin_code_sub_title) as TextView?
    if (subtitle != null) {
      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      val activityBinding = SetupPinBinding(
        rootView as ConstraintLayout,
        pin,
        keyboardPin,
        lockIcon)

      return activityBinding
    }
    val resName = rootView.resources.getResourceName(id5)
    throw NullPointerException("Missing required view with ID: " + resName)
  }
}
