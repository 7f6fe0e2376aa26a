package common

import com.google.android.material.tabs.TabLayout
import com.velravik.designsystem.widget.message.BadgeView
import com.velravik.featuremarketplace.profile.activeoffers.ActiveOffersPagerFragment
import com.velravik.featuremarketplace.profile.activetrades.ActiveTradesPagerFragment
import app.verification.samples.OffersPagerAdapter

/**
 * The count callback of a user's active offers and trades pagers, called with
 * (sell count, buy count, the calling page's type). [kind] picks what is done with [target]:
 * 1 and 4 hand the counts from a page on to its pager adapter's callback; 2 and 5 write them
 * into the badges of the active offers and active trades pagers' tabs (sell first, buy second).
 */
class TypeSelectionCallback(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(sellCount: Any?, buyCount: Any?, type: Any?) {
        when (kind) {
            1, 4 -> {
                @Suppress("UNCHECKED_CAST")
                val pagerCallback = (target as OffersPagerAdapter).requestManager as (Any?, Any?, Any?) -> Any?
                pagerCallback(sellCount, buyCount, type)
            }
            2 -> showCounts((target as ActiveOffersPagerFragment).binding.tabLayout, sellCount, buyCount)
            5 -> showCounts((target as ActiveTradesPagerFragment).binding.tabs, sellCount, buyCount)
            else -> Unit
        }
    }

    private fun showCounts(tabs: TabLayout, sellCount: Any?, buyCount: Any?) {
        badge(tabs.getTabAt(0))?.text = sellCount?.toString()
        badge(tabs.getTabAt(1))?.text = buyCount?.toString()
    }

    // The badge in each tab's custom view, as the pagers style it.
    private fun badge(tab: TabLayout.Tab?): BadgeView? = tab?.customView?.findViewById<BadgeView>(com.velravik.wallet.R.id.badge_view)
}
