/*
 * Inflates the verify-reset-password 2FA layout and collects its views into a
 * FragmentVerifyResetPassword2faBinding. The views are looked up one at a time in a nested chain.
 * The first lookup that comes back null ends the chain, and its id is turned into a resource name
 * for the thrown NullPointerException. The object is itself a function value, so it can be passed
 * wherever an (inflater, parent, attach) factory is expected.
 */
package app.resetpassword2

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
import com.velravik.wallet.databinding.FragmentVerifyResetPassword2faBinding
import includes.IncludedViewBinding

object VerifyResetPassword2faInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentVerifyResetPassword2faBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
  ): FragmentVerifyResetPassword2faBinding {
    // Inflated with attach false, so inflate returns the new root rather than the parent.
    // Attaching is done by hand on the next lines.
    val root = inflater.inflate(2131558586, parent, false)
    if (attachToParent) {
      parent.addView(root)
    }
    // Holds the id being looked up, so a missing view can be reported by its resource name.
    var id = 2131362126
    val button = ViewBindings.findChildViewById<AppCompatButton>(root, id)
    if (button != null) {
      id = 2131362127
      val secondButton = ViewBindings.findChildViewById<AppCompatButton>(root, id)
      if (secondButton != null) {
        id = 2131362217
        val codeInput = ViewBindings.findChildViewById<CodeInputView>(root, id)
        if (codeInput != null) {
          id = 2131362284
          val keyboard = ViewBindings.findChildViewById<CustomNumericKeyboard>(root, id)
          if (keyboard != null) {
            id = 2131362617
            val includedView = ViewBindings.findChildViewById<View>(root, id)
            if (includedView != null) {
              // The included view is wrapped by its own binding class, and the outer binding
              // stores that wrapper rather than the raw view.
              val includedBinding = IncludedViewBinding.bind(includedView)
              id = 2131362929
              val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, id)
              if (toolbar != null) {
                id = 2131364050
                val textView = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                if (textView != null) {
                  // The cast assumes the layout's top view is a ConstraintLayout. Any other root
                  // type throws ClassCastException here.
                  return FragmentVerifyResetPassword2faBinding(
                    root as ConstraintLayout,
                    button,
                    secondButton,
                    codeInput,
                    keyboard,
                    includedBinding,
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
    // Reached only when a lookup returned null. At that point id still holds the value from that
    // lookup.
    val resourceName = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
