/*
 * Inflates the trades host layout and turns it into a TabPagerBinding, in the shape of a view
 * binding's inflate function, so TradesHostFragment can hand this object to ViewBindingScreen. The
 * app bar, toolbar, tab layout and pager are looked up in that order. The first one that is absent
 * raises a NullPointerException that names its resource id. Only the tab layout and pager are kept
 * in the binding, next to the root.
 */
package app.filter.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.TabPagerBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.tablyout.CustomTabLayout
import com.velravik.featuremarketplace.R

internal object TradesHostBindingInflater : Function3<LayoutInflater, ViewGroup, Boolean,  TabPagerBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): TabPagerBinding {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, which is what the binding needs. Attaching is then done by hand below.
        val root = inflater.inflate(R.layout.fragment_trades_host, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // The app bar and toolbar are only checked for presence. Neither is stored in the binding.
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBarLayout)
        if (appBarLayout == null) {
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                R.id.appBarLayout
            )))
        } else {
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
            if (toolbar == null) {
                throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                    R.id.toolbar
                )))
            } else {
                val tabLayout = ViewBindings.findChildViewById<CustomTabLayout>(root, R.id.tab_layout)
                if (tabLayout == null) {
                    throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                        R.id.tab_layout
                    )))
                } else {
                    val pager = ViewBindings.findChildViewById<ViewPager2>(root, R.id.pager)
                    if (pager == null) {
                        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(
                            R.id.pager
                        )))
                    } else {
                        // This cast throws ClassCastException if the layout's root is not a
                        // LinearLayoutCompat.
                        return TabPagerBinding(root as LinearLayoutCompat, tabLayout, pager)
                    }
                }
            }
        }
    }
}
