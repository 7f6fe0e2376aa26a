/*
 * Inflates the verify-PIN layout and returns a VerifyPinBinding of its root, code input, numeric
 * keyboard and lock icon. The title and subtitle views are also required to exist. Lookups go in a
 * fixed order: pin, keyboard, lock icon, title, subtitle. The first one missing throws a
 * NullPointerException naming its resource, and a view of an unexpected class throws
 * ClassCastException at its cast.
 */
package verification.pin

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.VerifyPinBinding
import app.ui.components2.ComposeSections2
import com.velravik.designsystem.widget.CustomNumericKeyboard
import com.velravik.wallet.feature.verification.pin.CodeInputView

object VerifyPinBinder : Function3<LayoutInflater, ViewGroup, Boolean, VerifyPinBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
  ): VerifyPinBinding {
    // Detached inflation keeps the inflated root as the return value for the binding. Adding it to
    // parent happens only when attachToParent is set.
    val rootView = inflater.inflate(R.layout.fragment_verify_pin, parent, false)
    if (attachToParent) {
      parent.addView(rootView)
    }
    val id1 = R.id.pin_verify
    // The verify layout uses its own ids (pin_verify, keyboard_pin_verify, lock_icon_verify), so
    // these lookups do not find the setup views.
    val pin = ComposeSections2.findDescendantView(rootView, R.id.pin_verify) as CodeInputView? ?: let {
      val resName = rootView.resources.getResourceName(id1)
      throw NullPointerException("Missing required view with ID: " + resName)
    }
    val id2 = R.id.keyboard_pin_verify

    val keyboardPin = ComposeSections2.findDescendantView(rootView, R.id.keyboard_pin_verify) as CustomNumericKeyboard? ?: let {
      val resName = rootView.resources.getResourceName(id2)
      throw NullPointerException("Missing required view with ID: " + resName)
    }
    val id3 = R.id.lock_icon_verify

    val lockIcon = ComposeSections2.findDescendantView(rootView, R.id.lock_icon_verify) as ImageView? ?: let {
      val resName = rootView.resources.getResourceName(id3)
      throw NullPointerException("Missing required view with ID: " + resName)
    }
    val id4 = R.id.title_verify

    // A missing title_verify throws here and ends the call before the subtitle lookup.
    val title = ComposeSections2.findDescendantView(rootView, R.id.title_verify) as TextView? ?: let {
      val resName = rootView.resources.getResourceName(id4)
      throw NullPointerException("Missing required view with ID: " + resName)
    }
    val id5 = R.id.tv_verify_pin_code_sub_title

    // Only when the subtitle is found does the call reach the binding below; otherwise it falls
    // through to the throw.
    val subtitle = ComposeSections2.findDescendantView(rootView, R.id.tv_verify_pin_code_sub_title) as TextView?
    if (subtitle != null) {
      // Throws ClassCastException if fragment_verify_pin's root is not a ConstraintLayout.
      val activityBinding = VerifyPinBinding(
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
