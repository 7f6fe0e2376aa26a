/*
 * Inflates the active-trades pager layout and binds its toolbar, tabs and ViewPager2. It checks
 * each required child in turn and throws a NullPointerException naming the resource of the first
 * one missing.
 */
package app.offer.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.ActiveTradesPagerBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.tablyout.CustomTabLayout

internal object ActiveTradesPagerInflater : (LayoutInflater, ViewGroup?, Boolean) ->
    ActiveTradesPagerBinding {
  override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attach: Boolean):
      ActiveTradesPagerBinding {
    val root = layoutInflater.inflate(2131558504, container, false)
    if (attach) {
      // Requires a non-null container when attach is true.
      container!!.addView(root)
    }
    var id = 2131361824
    // The app bar is only checked for presence; the binding does not keep it.
    if (ViewBindings.findChildViewById<AppBarLayout>(root, id) != null) {
      id = 2131363563
      val topBar = ViewBindings.findChildViewById<MaterialToolbar>(root, id)
      if (topBar != null) {
        id = 2131363619
        val tabs = ViewBindings.findChildViewById<CustomTabLayout>(root, id)
        if (tabs != null) {
          id = 2131364148
          val viewPager = ViewBindings.findChildViewById<ViewPager2>(root, id)
          if (viewPager != null) {
            return ActiveTradesPagerBinding(root as LinearLayout, topBar, tabs, viewPager)
          }
        }
      }
    }
    // id still holds the lookup that failed.
    val resourceName = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
