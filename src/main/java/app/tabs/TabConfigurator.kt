package app.tabs

import androidx.fragment.app.Fragment
import app.filter.ui.FilterPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velravik.designsystem.widget.tablyout.CustomTabLayout

/** Titles each tab of the trades pager with the string of its page's filter. */
class TabConfigurator(
    private val tabLayout: CustomTabLayout,
    private val adapter: FilterPagerAdapter,
    private val fragment: Fragment,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        CustomTabLayout.configureTab(tabLayout, tab, fragment.getString(adapter.titleResIds[position] as Int))
    }
}
