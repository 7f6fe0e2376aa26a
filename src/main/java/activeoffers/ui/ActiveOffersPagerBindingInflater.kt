/*
 * Inflates the active offers pager layout and builds its binding. It checks, in order, for the app
 * bar, toolbar, tab layout and view pager. The first missing view aborts the build, and the thrown
 * NullPointerException names that view's resource id.
 */
package activeoffers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.tablyout.CustomTabLayout
import com.velravik.featuremarketplace.R
import com.velravik.featuremarketplace.databinding.FragmentActiveOffersPagerBinding

@Suppress("unused")
object ActiveOffersPagerBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentActiveOffersPagerBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): FragmentActiveOffersPagerBinding {
        // The inflater never attaches the view. That happens below only when attach is true, and
        // then the container must not be null.
        val root = inflater.inflate(R.layout.fragment_active_offers_pager, container, false)
        if (attach) {
            container!!.addView(root)
        }
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.app_bar_layout
        // Each lookup runs only if the one before it succeeded. id is updated before every lookup,
        // so on failure it holds the missing view. For example, a missing tab layout leaves id as
        // R.id.tab_layout. The app bar is only checked; it is not stored in the binding.
        if (ViewBindings.findChildViewById<AppBarLayout>(root, id) != null) {
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, id)
            if (toolbar != null) {
                id = R.id.tab_layout
                val tabLayout = ViewBindings.findChildViewById<CustomTabLayout>(root, id)
                if (tabLayout != null) {
                    id = R.id.view_pager
                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(root, id)
                    if (viewPager != null) {
                        // The root must be a LinearLayout, or the cast throws ClassCastException.
                        return FragmentActiveOffersPagerBinding(root as LinearLayout, toolbar, tabLayout, viewPager)
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
