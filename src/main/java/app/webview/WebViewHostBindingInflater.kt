/*
 * Inflates the web view host layout into a binding that holds its root and toolbar, and is called
 * as a three-argument function. The toolbar is found by ID, and if it is absent a
 * NullPointerException naming the ID is thrown.
 */
package app.webview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.FragmentWebViewHostBinding
import app.ui.components2.findDescendantView
import com.google.android.material.appbar.MaterialToolbar

object WebViewHostBindingInflater : Function3<LayoutInflater, ViewGroup, Boolean, FragmentWebViewHostBinding> {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): FragmentWebViewHostBinding {
    // Inflated detached, then added to the parent only when attachToParent is true.
    val root = inflater.inflate(R.layout.fragment_web_view_host, parent, false)
    if (attachToParent) {
      parent.addView(root)
    }
    val toolbar = findDescendantView(root, R.id.toolbar) as MaterialToolbar?
    if (toolbar == null)
                {
                    val missingId =                     root.resources.getResourceName(R.id.toolbar)
                    throw NullPointerException("Missing required view with ID: ${missingId}")
                }
            

    // The root must be a ConstraintLayout, or this cast throws.
    return FragmentWebViewHostBinding(root as ConstraintLayout, toolbar)
  }
}
