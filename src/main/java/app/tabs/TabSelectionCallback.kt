package app.tabs

import app.filter.ui.TradesHostFragment
import com.google.android.material.tabs.TabLayout

/** Styles the trades host's tabs as they are selected and unselected. */
class TabSelectionCallback(private val fragment: TradesHostFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) = fragment.onTabSelected(tab)

    override fun onTabUnselected(tab: TabLayout.Tab?) = fragment.onTabUnselected(tab)

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
