package tabs

import com.google.android.material.tabs.TabLayout
import com.velravik.featuremarketplace.profile.activeoffers.ActiveOffersPagerFragment
import com.velravik.featuremarketplace.profile.activetrades.ActiveTradesPagerFragment

/**
 * The tab listener of a user's two profile pagers: kind 1 the active offers, any other kind the
 * active trades. A selected tab is styled and its screen view recorded; an unselected one gets
 * its plain style back.
 */
class OnTabSelectedLambda(private val kind: Int, private val owner: Any) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) = when (kind) {
        1 -> (owner as ActiveOffersPagerFragment).onTabSelected(tab)
        else -> (owner as ActiveTradesPagerFragment).onTabSelected(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = when (kind) {
        1 -> ActiveOffersPagerFragment.styleUnselectedTab(tab)
        else -> ActiveTradesPagerFragment.styleUnselectedTab(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
