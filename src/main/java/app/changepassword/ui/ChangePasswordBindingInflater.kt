/*
 * Inflates the change-password layout and builds its view binding, in the shape of the
 * three-argument inflater function type. The root is inflated detached and is added to the parent
 * only when attachToParent is true. Five child views are then looked up by id one after another,
 * each lookup nested in the success of the one before. missingId is advanced before each lookup,
 * so it always names the view being sought.
 */
package app.changepassword.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.velravik.designsystem.widget.VelravikEditText
import app.bindings.FragmentChangePasswordBinding

object ChangePasswordBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentChangePasswordBinding {

  override fun invoke(
    inflater: LayoutInflater,
    group: ViewGroup?,
    attachToParent: Boolean
  ): FragmentChangePasswordBinding {
    // The root is cast to ConstraintLayout when the binding is built, so the layout's root must be
    // one.
    val view = inflater.inflate(2131558512, group, false)
    if (attachToParent) {
      group!!.addView(view)
    }
    // Id of the view currently looked up, reported if it is missing
    var missingId = 2131362026
    val button = ViewBindings.findChildViewById<AppCompatButton>(view, 2131362026)
    if (button != null) {
      missingId = 2131362867
      val card = ViewBindings.findChildViewById<MaterialCardView>(view, 2131362867)
      if (card != null) {
        missingId = 2131362912
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362912)
        if (toolbar != null) {
          missingId = 2131363103
          val firstEditText = ViewBindings.findChildViewById<VelravikEditText>(view, 2131363103)
          if (firstEditText != null) {
            missingId = 2131363104
            val secondEditText = ViewBindings.findChildViewById<VelravikEditText>(view, 2131363104)
            if (secondEditText != null) {
              // All five views were found, so the binding gets the root and those views in the
              // order they were looked up.
              return FragmentChangePasswordBinding(
                view as ConstraintLayout,
                button,
                card,
                toolbar,
                firstEditText,
                secondEditText
              )
            }
          }
        }
      }
    }
    // If the toolbar lookup fails, missingId is 2131362912, and its resource name goes into the
    // NullPointerException message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
