/*
 * Builds IssuingCountriesBinding by inflating the issuing-countries layout and then looking up its
 * five required child views in a fixed order. The binding is returned only when every view is
 * found. Otherwise it throws an exception that names the first missing view.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.bindings.IssuingCountriesBinding
import app.ui.components2.ComposeSections2 as ViewLookup
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.velravik.designsystem.widget.SearchBar
import com.velravik.wallet.R

object IssuingCountriesBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, IssuingCountriesBinding> {

    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): IssuingCountriesBinding {
        // The view is always inflated unattached and added by hand afterwards. When attachToParent
        // is true, viewGroup must not be null, or the !! throws.
        val rootView = inflater.inflate(R.layout.issuing_countries_fragment, viewGroup, false)
        if (attachToParent) {
            viewGroup!!.addView(rootView)
        }

        // missingId is moved to each ID just before that ID is looked up, so it names the failing
        // view. For example, if the button and progress bar are found but rvBanks is not,
        // missingId ends as R.id.rvBanks.
        var missingId = R.id.btnPopularCountries
        val btnPopularCountries = ViewLookup.findChildView(rootView, R.id.btnPopularCountries) as FloatingActionButton?
        if (btnPopularCountries != null) {
            missingId = R.id.pbLoading
            val pbLoading = ViewLookup.findChildView(rootView, R.id.pbLoading) as ProgressBar?
            if (pbLoading != null) {
                missingId = R.id.rvBanks
                val rvBanks = ViewLookup.findChildView(rootView, R.id.rvBanks) as RecyclerView?
                if (rvBanks != null) {
                    missingId = R.id.searchBar
                    val searchBar = ViewLookup.findChildView(rootView, R.id.searchBar) as SearchBar?
                    if (searchBar != null) {
                        missingId = R.id.toolbar
                        val toolbar = ViewLookup.findChildView(rootView, R.id.toolbar) as MaterialToolbar?
                        if (toolbar != null) {
                            // The root view must be a CoordinatorLayout, or this cast throws
                            // ClassCastException.
                            return IssuingCountriesBinding(rootView as CoordinatorLayout, btnPopularCountries, pbLoading, rvBanks, searchBar, toolbar)
                        }
                    }
                }
            }
        }
        // The full resource name makes the message identify the missing view instead of showing a
        // bare integer ID.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
