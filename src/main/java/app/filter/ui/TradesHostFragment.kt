/*
 * Hosts a tabbed ViewPager2 of trades screens, using the binding built by
 * TradesHostBindingInflater. On view creation the pager gets a FilterPagerAdapter, and
 * TabLayoutMediator links it to the tab layout with TabConfigurator labelling the tabs.
 * TabSelectionCallback is registered to react to later tab changes. onTabSelected and
 * onTabUnselected restyle a tab's text and badge, and only selection reports a screen view through
 * the injected analytics. Analytics must be injected before onViewCreated, because the first tab
 * is selected from there.
 */
package app.filter.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.analytics.params.ScreenViewTracker
import app.session.ViewBindingScreen
import app.tabs.TabConfigurator
import app.tabs.TabSelectionCallback
import app.debugmenu.bindings.DebugCallbackFunction
import app.ui.binding.TabPagerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velravik.designsystem.widget.message.BadgeView
import com.velravik.featuremarketplace.R
import javax.inject.Inject
import app.cards.TradesFragment

class TradesHostFragment : ViewBindingScreen<TabPagerBinding>(
    TradesHostBindingInflater
) {

    @Inject
    lateinit var analytics: ScreenViewTracker

    override fun eventName(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        with(binding) {
            pager.isUserInputEnabled = true
            val tabLayout = tabLayout
            val tabPagerAdapter = FilterPagerAdapter(this@TradesHostFragment, DebugCallbackFunction(4, this@TradesHostFragment))
            pager.apply {
                // ViewPager2 keeps up to three pages on each side of the visible one alive, so
                // neighbouring trades pages are not recreated on each swipe.
                offscreenPageLimit = 3
                adapter = tabPagerAdapter
            }
            val tabTextCreator = TabConfigurator(tabLayout, tabPagerAdapter, this@TradesHostFragment)
            TabLayoutMediator(tabLayout, pager, tabTextCreator).attach()
            tabLayout.addOnTabSelectedListener(
                TabSelectionCallback(this@TradesHostFragment)
            )
            // The first tab gets the selected look and the second the unselected look directly.
            // This styles both tabs and tracks the first screen view before any tab change reaches
            // the listener.
            onTabSelected(tabLayout.getTabAt(0))
            onTabUnselected(tabLayout.getTabAt(1))
        }
    }

    fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored, which covers getTabAt returning null when the layout has fewer
        // tabs.
        tab ?: return
        val tabView = tab.view
        tabView.findViewById<AppCompatTextView>(
            com.velravik.designsystem.R.id.tab_text
        ).setTextColor(ContextCompat.getColor(tabView.context, R.color.tab_title_default))
        val badgeView = tabView.findViewById<BadgeView>(
            com.velravik.designsystem.R.id.badge_view
        )
        badgeView.run {
            // The selected and unselected looks differ only in the first applyStyle argument and
            // in the colours used.
            applyStyle(1, 0)
            setTextColor(ContextCompat.getColor(context, R.color.tab_badge_selected_text_color))
        }

        // The same TradesFragment simple class name is passed with both screen names.
        val fragmentTag = TradesFragment::class.java.simpleName
        // Position 0 holds the active trades, position 1 the completed ones
        val screenName = when(tab.position) {
            0 -> "trades_active"
            1 -> "trades_completed"
            else -> null
        }

        // Tabs past position 1 are still restyled but report no screen view.
        screenName?.let {
            analytics.trackScreenView(screenName, fragmentTag)
        }
    }

    /**
     * Only restyles the tab's text and badge and does not report anything to analytics.
     */
    fun onTabUnselected(tab: TabLayout.Tab?) {
        tab ?: return
        val tabView = tab.view
        tabView.findViewById<AppCompatTextView>(
            com.velravik.designsystem.R.id.tab_text
        ).setTextColor(ContextCompat.getColor(tabView.context, R.color.tab_title_selected))
        val badgeView = tabView.findViewById<BadgeView>(
            com.velravik.designsystem.R.id.badge_view
        )
        badgeView.run {
            applyStyle(0, 0)
            setTextColor(ContextCompat.getColor(context, R.color.tab_title_selected))
        }
    }
}
