/*
 * Inflates the reset-password layout and binds its required child views, throwing a
 * NullPointerException that names the first one it cannot find. It implements the three-argument
 * function type, so it can be passed anywhere such a binding factory is expected.
 */
package app.resetpassword

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBindings
import app.bindings.FragmentResetPasswordBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.VelravikEditText
import kotlin.jvm.internal.FunctionReferenceImpl

object ResetPasswordBindingInflater :
  (LayoutInflater, ViewGroup?, Boolean) -> FragmentResetPasswordBinding {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean
  ): FragmentResetPasswordBinding {
    // Inflating with attachToRoot false makes the returned view the layout root, and any attaching
    // is then done explicitly below.
    val view = p1.inflate(2131558551, p2, false)
    if (p3) {
      // When attaching is requested the parent must be non-null, or the !! throws.
      p2!!.addView(view)
    }
    // Id of the view being looked up, reported when it is missing
    var id = 2131361828
    // The lookups run in a fixed order and each one updates id before it runs. A missing button
    // therefore reports the button's id, not the app bar's. The app bar only has to exist; it is
    // not passed to the binding.
    if (ViewBindings.findChildViewById<AppBarLayout>(view, 2131361828) != null) {
      id = 2131362093
      val button = ViewBindings.findChildViewById<AppCompatButton>(view, 2131362093)
      if (button != null) {
        id = 2131363105
        val text = ViewBindings.findChildViewById<VelravikEditText>(view, 2131363105)
        if (text != null) {
          id = 2131363574
          val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131363574)
          if (toolbar != null) {
            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return FragmentResetPasswordBinding(view as LinearLayout, button, text, toolbar)
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
