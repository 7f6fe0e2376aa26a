/*
 * Inflates the active offers layout and builds its binding by hand. The root view must be a
 * SwipeRefreshLayout that contains the recycler view, or the call throws.
 */
package activeoffers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.velravik.featuremarketplace.R
import com.velravik.featuremarketplace.databinding.FragmentActiveOffersBinding

@Suppress("unused")
object ActiveOffersBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentActiveOffersBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentActiveOffersBinding {
        // The view is never attached by the inflater itself. When attach is true it is added to
        // the container below, so the container must not be null in that case.
        val root = inflater.inflate(R.layout.fragment_active_offers, container, false)
        if (attach) {
            container!!.addView(root)
        }
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_view)
        // If the recycler view is missing, the error message names its resource id.
        if (recyclerView == null) {
            val resourceName = root.resources.getResourceName(R.id.recycler_view)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // The same root view fills both the root slot and the refresh layout slot. A root of any
        // other type throws ClassCastException here.
        val refreshLayout = root as SwipeRefreshLayout
        return FragmentActiveOffersBinding(refreshLayout, recyclerView, refreshLayout)
    }
}
