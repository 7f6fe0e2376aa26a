/*
 * Inflates the screen's layout and checks its required children one by one, building a
 * FragmentTorleViaBinding only when all of them are present. The first missing child stops the
 * lookup, and its resource name goes into the thrown exception. Callers share one stateless
 * inflater through the companion instance.
 */
package app.torlevia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.bindings.FragmentTorleViaBinding
import com.google.android.material.appbar.MaterialToolbar

class TorleViaInflater : Function3<LayoutInflater, ViewGroup, Boolean, FragmentTorleViaBinding> {
  override operator fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): FragmentTorleViaBinding {
    // The view is inflated with attachToRoot false, so it joins the parent only when p3 asks for
    // that, through the addView below.
    val view: View = p1.inflate(2131558544, p2, false)
    if (p3) {
      p2.addView(view)
    }
    // id of the first required child that is missing, for the error message
    var id = 2131362503
    val container = ViewBindings.findChildViewById<FrameLayout>(view, 2131362503)
    if (container != null) {
      id = 2131362917
      val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362917)
      if (toolbar != null) {
        id = 2131363868
        val firstText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363868)
        if (firstText != null) {
          id = 2131363869
          val secondText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363869)
          if (secondText != null) {
            id = 2131363870
            // The middle three text views must be present, but only their presence is checked: the
            // binding keeps the container, the toolbar and three of the six text views.
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363870) != null) {
              id = 2131363871
              if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363871) != null) {
                id = 2131363872
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363872) != null) {
                  id = 2131363873
                  val lastText = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131363873)
                  if (lastText != null) {
                    // The root is cast to FrameLayout, so a layout with another root type fails
                    // here with a ClassCastException.
                    return FragmentTorleViaBinding(
                            view as FrameLayout, container, toolbar, firstText, secondText, lastText
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
    // Each step sets id before its lookup. For example, if the container exists but the toolbar
    // does not, id still holds the toolbar's value here.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  companion object {
    @JvmField
    val instance = TorleViaInflater()
  }
}
