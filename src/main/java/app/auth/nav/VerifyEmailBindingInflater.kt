/*
 * Inflates the verify-email layout and builds its view binding, in the shape of the three-argument
 * inflater function type. The root is inflated detached and is added to the parent by hand only
 * when attachToParent is true. Seven child views are then looked up by id in a fixed order, each
 * lookup nested in the success of the one before. The binding is built only when all of them are
 * found; otherwise the resource name of the first missing id is thrown.
 */
package app.auth.nav

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.CustomNumericKeyboard
import com.velravik.designsystem.widget.pin.CodeInputView
import databinding.FragmentVerifyEmailBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.binding.ProgressBinding

object VerifyEmailBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerifyEmailBinding {

  override fun invoke(
    inflater: LayoutInflater,
    group: ViewGroup?,
    attachToParent: Boolean
  ): FragmentVerifyEmailBinding {
    // With attachToParent false, inflate returns the inflated root itself, which the lookups and
    // the binding need; attaching happens separately below.
    val view = inflater.inflate(2131558583, group, false)
    if (attachToParent) {
      // Throws if attachToParent is true but no parent was given.
      group!!.addView(view)
    }
    // Id of the view currently looked up, reported if it is missing
    var missingId = 2131362124
    val firstButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131362124)
    if (firstButton != null) {
      missingId = 2131362125
      val secondButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131362125)
      if (secondButton != null) {
        missingId = 2131362216
        val codeInput = ViewBindings.findChildViewById<CodeInputView>(view, 2131362216)
        if (codeInput != null) {
          missingId = 2131362283
          val keyboard = ViewBindings.findChildViewById<CustomNumericKeyboard>(view, 2131362283)
          if (keyboard != null) {
            missingId = 2131362617
            val includedView = ViewBindings.findChildViewById<View>(view, 2131362617)
            if (includedView != null) {
              // The included view is wrapped in its own binding before the next lookup, and the
              // binding keeps that nested binding rather than the raw view.
              val progressBinding = ProgressBinding.bind(includedView)
              missingId = 2131362927
              val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362927)
              if (toolbar != null) {
                missingId = 2131364049
                val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131364049)
                if (textView != null) {
                  return FragmentVerifyEmailBinding(
                    view as ConstraintLayout,
                    firstButton,
                    secondButton,
                    codeInput,
                    keyboard,
                    progressBinding,
                    toolbar,
                    textView
                  )
                }
              }
            }
          }
        }
      }
    }
    // missingId is set just before each lookup. If only the keyboard is absent, it holds
    // 2131362283 here and the message names that resource.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
