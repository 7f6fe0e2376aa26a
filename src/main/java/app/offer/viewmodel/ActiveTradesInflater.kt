/*
 * Inflates the active-trades layout and builds its binding. The root is inflated unattached and
 * added to the parent only when asked. Required children are looked up one after another, and id
 * always holds the one being looked up, so the first missing child ends the chain and its resource
 * name goes into the thrown NullPointerException.
 */
package app.offer.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.ActiveTradesBinding
import com.velravik.designsystem.widget.CheckableLinearLayout

public object ActiveTradesInflater : (LayoutInflater, ViewGroup?, Boolean) -> ActiveTradesBinding {
  override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean):
      ActiveTradesBinding {
    val root = layoutInflater.inflate(2131558503, viewGroup, false)
    if (attachToParent) {
      // Attaching requires a non-null parent; the !! throws otherwise.
      viewGroup!!.addView(root)
    }
    var id = 2131362325
    val firstFilter = ViewBindings.findChildViewById<CheckableLinearLayout>(root, id)
    if (firstFilter != null) {
      id = 2131362326
      val secondFilter = ViewBindings.findChildViewById<CheckableLinearLayout>(root, id)
      if (secondFilter != null) {
        id = 2131362327
        val thirdFilter = ViewBindings.findChildViewById<CheckableLinearLayout>(root, id)
        if (thirdFilter != null) {
          id = 2131362329
          val fourthFilter = ViewBindings.findChildViewById<CheckableLinearLayout>(root, id)
          if (fourthFilter != null) {
            id = 2131362594
            // The scroll view is only checked for presence; the binding does not keep it.
            if (ViewBindings.findChildViewById<HorizontalScrollView>(root, id) != null) {
              id = 2131363214
              val recycler = ViewBindings.findChildViewById<RecyclerView>(root, id)
              if (recycler != null) {
                id = 2131363495
                val refresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, id)
                if (refresh != null) {
                  // The cast throws if the layout's root is not a LinearLayout.
                  return ActiveTradesBinding(root as LinearLayout, firstFilter, secondFilter, thirdFilter,
                      fourthFilter, recycler, refresh)
                }
              }
            }
          }
        }
      }
    }
    // id still holds the lookup that failed.
    val resourceName = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
