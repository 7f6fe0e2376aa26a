/*
 * Inflates the web view fragment layout and builds its binding, finding the container, progress
 * bar and web view by ID. It is used as a three-argument function of inflater, parent and attach
 * flag. Each view is checked in turn, and the first one missing stops inflation with a
 * NullPointerException naming its resource.
 */
package app.webview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.FragmentWebViewBinding
import app.ui.components2.findDescendantView

object WebViewBindingInflater : Function3<LayoutInflater, ViewGroup, Boolean, FragmentWebViewBinding> {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): FragmentWebViewBinding {
    // Inflated with attach set to false so that the layout root is returned rather than the
    // parent; attaching, when asked, is done by hand just below.
    val root = inflater.inflate(R.layout.fragment_web_view, parent, false)
    if (attachToParent) {
      parent.addView(root)
    }
    val container = findDescendantView(root, R.id.container) as FrameLayout?
    if (container == null)
                {
                    // getResourceName turns the numeric ID into its full resource name for the
                    // error message.
                    val missingId =                     root.resources.getResourceName(R.id.container)
                    throw NullPointerException("Missing required view with ID: ${missingId}")
                }
            

    val progressBar = findDescendantView(root, R.id.progressBar) as ProgressBar?
    if (progressBar == null)
                {
                    val missingId =                     root.resources.getResourceName(R.id.progressBar)
                    throw NullPointerException("Missing required view with ID: ${missingId}")
                }
            

    val webView = findDescendantView(root, R.id.webView) as WebView?
    if (webView == null)
                {
                    val missingId =                     root.resources.getResourceName(R.id.webView)
                    throw NullPointerException("Missing required view with ID: ${missingId}")
                }
            

    // The layout root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
    return FragmentWebViewBinding(root as LinearLayoutCompat, container, progressBar, webView)
  }
}
