/*
 * Shows a user's offers in a tabbed pager whose header a TabLayoutMediator builds over an
 * OffersPagerAdapter for the username from the arguments. Selecting a tab recolors its title and
 * badge and logs a sell or buy screen view, while styleUnselectedTab gives the plain look. During
 * setup, tab 0 goes straight to onTabSelected and tab 1 to styleUnselectedTab, so the first tab is
 * styled and logged before any change is reported.
 */
package com.velravik.featuremarketplace.profile.activeoffers

import app.verification.samples.OffersPagerAdapter
import app.args.FragmentArgsDelegate
import androidx.core.content.ContextCompat
import common.TypeSelectionCallback
import com.velravik.featuremarketplace.databinding.FragmentActiveOffersPagerBinding
import app.tracing.TaggedDispatcher
import verification.pin.ClickListenerLambda
import com.google.android.material.tabs.TabLayoutMediator
import activeoffers.ui.ActiveOffersFragment
import activeoffers.ui.ActiveOffersPagerBindingInflater
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import app.session.ViewBindingScreen
import tabs.OnTabSelectedLambda
import app.analytics.params.ScreenViewTracker
import app.ui.components2.OfferDetailsScreen
import com.velravik.designsystem.widget.message.BadgeView

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.tabs.TabLayout

class ActiveOffersPagerFragment : ViewBindingScreen<FragmentActiveOffersPagerBinding>(ActiveOffersPagerBindingInflater) {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null

    /**
     * Must be set before onViewCreated, whose direct onTabSelected call logs a screen view.
     */
    lateinit var analytics: ScreenViewTracker

    /**
     * Read from the fragment's arguments and passed to the pager adapter.
     */
    private val userName: String by FragmentArgsDelegate()

    override fun eventName(): String? = null

    override fun onResume() {
        super.onResume()
        // Called on every resume, not once at creation.
        OfferDetailsScreen.showNavigationBar(this, 2131100512)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(ClickListenerLambda(15, this))

        binding.viewPager.isUserInputEnabled = true
        val tabLayout = binding.tabLayout
        val adapter = OffersPagerAdapter(this, userName, TypeSelectionCallback(2, this), 1)
        binding.viewPager.adapter = adapter

        // attach must come after the adapter is set, since TabLayoutMediator requires ViewPager2
        // to have one and creates a tab per page.
        TabLayoutMediator(
            tabLayout,
            binding.viewPager,
            TaggedDispatcher(13, tabLayout, adapter),
        ).attach()

        tabLayout.addOnTabSelectedListener(OnTabSelectedLambda(1, this))

        // getTabAt returns null when the pager has fewer tabs; both styling methods then return
        // early.
        onTabSelected(tabLayout.getTabAt(0))
        styleUnselectedTab(tabLayout.getTabAt(1))
    }

    fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        // Every tab must have a custom view, or the !! throws.
        val tabView = tab.customView!!
        val title = tabView.findViewById<AppCompatTextView>(2131363748)
        title.setTextColor(ContextCompat.getColor(tabView.context, 2131100465))

        val quantity = tabView.findViewById<BadgeView>(2131363747)
        quantity.applyStyle(1, 0)
        quantity.setTextColor(ContextCompat.getColor(quantity.context, 2131100486))

        val featureName = ActiveOffersFragment::class.java.simpleName
        // Position 1 logs user_offers_buy, the position equal to SELL's ordinal logs
        // user_offers_sell, and any other position logs nothing.
        when (tab.position) {
            OfferType.SELL.ordinal -> {
                analytics.trackScreenView("user_offers_sell", featureName)
            }
            1 -> {
                analytics.trackScreenView("user_offers_buy", featureName)
            }
        }
    }

    companion object {
        /**
         * Badge and title share one color here, and the badge gets style 0 where a selected tab
         * gets 1.
         */
        fun styleUnselectedTab(tab: TabLayout.Tab?) {
            if (tab == null) return
            val tabView = tab.customView!!
            val title = tabView.findViewById<AppCompatTextView>(2131363748)
            title.setTextColor(ContextCompat.getColor(tabView.context, 2131100468))

            val quantity = tabView.findViewById<BadgeView>(2131363747)
            quantity.applyStyle(0, 0)
            quantity.setTextColor(ContextCompat.getColor(quantity.context, 2131100468))
        }
    }
}
