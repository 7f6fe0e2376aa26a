/*
 * Inflates the notifications fragment layout and builds its view binding. The view is inflated
 * without attaching and is added to parent only when attachToParent is true. The toolbar, recycler
 * view and refresh layout are then looked up by id. The first missing one throws a
 * NullPointerException naming its id. The root view is cast to ConstraintLayout.
 */
package notifications3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.wallet.R
import com.velravik.wallet.databinding.FragmentNotificationsBinding

object NotificationsBindingInflater : Function3<LayoutInflater, ViewGroup, Boolean, FragmentNotificationsBinding> {
    
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): FragmentNotificationsBinding {
        val view = inflater.inflate(R.layout.fragment_notifications, parent, false)
        if (attachToParent) {
            parent.addView(view)
        }
        
        // The lookups run after addView, so a failed lookup can leave the view already attached to
        // parent.
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar)}")
            
        val recycler = view.findViewById<RecyclerView>(R.id.swapAdsRecyclerView)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.swapAdsRecyclerView)}")
            
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.refresh_layout)}")
            
        return FragmentNotificationsBinding(view as ConstraintLayout, toolbar, recycler, refreshLayout)
    }
}
