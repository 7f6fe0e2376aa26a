/*
 * Builds FragmentUpdateUsernameBinding. It inflates the layout, optionally attaches it to the
 * parent, and then looks up a button, a card, a toolbar and an edit text in turn. The first child
 * that is not found stops the lookup, and its resource name is reported in a NullPointerException.
 */
package app.username

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.velravik.designsystem.widget.VelravikEditText
import app.bindings.FragmentUpdateUsernameBinding

object UpdateUsernameBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdateUsernameBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToRoot: Boolean,
  ): FragmentUpdateUsernameBinding {
    // Inflates without attaching so the root can be added once below; a null parent works only
    // when attachToRoot is false, since parent!! throws otherwise.
    val view = inflater.inflate(2131558570, parent, false)
    if (attachToRoot) {
      parent!!.addView(view)
    }
    // Id of the required child view that is checked next; reported when missing
    var missingId = 2131362865
    val button = ViewBindings.findChildViewById<AppCompatButton>(view, 2131362865)
    if (button != null) {
      missingId = 2131362873
      val card = ViewBindings.findChildViewById<MaterialCardView>(view, 2131362873)
      if (card != null) {
        missingId = 2131362926
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362926)
        if (toolbar != null) {
          missingId = 2131363109
          val editText = ViewBindings.findChildViewById<VelravikEditText>(view, 2131363109)
          if (editText != null) {
            // The root is cast to ConstraintLayout, so a layout with another root type throws
            // ClassCastException here.
            return FragmentUpdateUsernameBinding(view as ConstraintLayout, button, card, toolbar, editText)
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
