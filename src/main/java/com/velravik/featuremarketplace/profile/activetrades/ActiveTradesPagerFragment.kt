/*
 * Shows a user's trades in a tabbed pager under a toolbar titled with the username from the
 * arguments. A TabLayoutMediator links an OffersPagerAdapter to the tabs, and choosing a tab
 * restyles it and logs a sell or buy trade screen view, while styleUnselectedTab gives the plain
 * look. Before any change is reported, setup styles tab 0 as selected, logging its view, and tab 1
 * as unselected by direct calls.
 */
package com.velravik.featuremarketplace.profile.activetrades

import app.verification.samples.OffersPagerAdapter
import app.args.FragmentArgsDelegate
import androidx.core.content.ContextCompat
import common.TypeSelectionCallback
import app.ui.binding.ActiveTradesPagerBinding
import app.tracing.TaggedDispatcher
import verification.pin.ClickListenerLambda
import com.google.android.material.tabs.TabLayoutMediator
import app.session.ViewBindingScreen
import tabs.OnTabSelectedLambda
import app.offer.viewmodel.ActiveTradesFragment
import app.offer.viewmodel.ActiveTradesPagerInflater
import app.offer.viewmodel.TradeType
import app.analytics.params.ScreenViewTracker
import com.velravik.designsystem.widget.message.BadgeView

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import app.ui.components2.OfferDetailsScreen

import com.google.android.material.tabs.TabLayout

class ActiveTradesPagerFragment : ViewBindingScreen<ActiveTradesPagerBinding>(ActiveTradesPagerInflater) {

    /**
     * Needed by the onTabSelected call made during onViewCreated, so it must be set first.
     */
    lateinit var analytics: ScreenViewTracker

    private val userName: String by FragmentArgsDelegate()

    override fun eventName(): String? = null

    override fun onResume() {
        super.onResume()
        OfferDetailsScreen.showNavigationBar(this, 2131100512)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tabsToolbar.apply {
            // The toolbar title is a string resource formatted with userName.
            title = getString(2132017239, userName)
        }
        binding.pager.isUserInputEnabled = true
        val tabLayout = binding.tabs
        val adapter = OffersPagerAdapter(this, userName, TypeSelectionCallback(5, this), 2)
        binding.pager.adapter = adapter

        // Must follow setting the adapter, as TabLayoutMediator.attach fails on a ViewPager2
        // without one.
        TabLayoutMediator(
            tabLayout,
            binding.pager,
            TaggedDispatcher(14, tabLayout, adapter),
        ).attach()

        tabLayout.addOnTabSelectedListener(OnTabSelectedLambda(2, this))

        // A missing tab yields null and is skipped by both methods.
        onTabSelected(tabLayout.getTabAt(0))
        styleUnselectedTab(tabLayout.getTabAt(1))

        binding.tabsToolbar.setNavigationOnClickListener(ClickListenerLambda(17, this))
    }

    fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        // Throws if the tab has no custom view.
        val tabView = tab.customView!!
        val title = tabView.findViewById<AppCompatTextView>(2131363748)
        title.setTextColor(ContextCompat.getColor(tabView.context, 2131100465))

        val quantity = tabView.findViewById<BadgeView>(2131363747)
        quantity.applyStyle(1, 0)
        quantity.setTextColor(ContextCompat.getColor(quantity.context, 2131100486))

        val featureName = ActiveTradesFragment::class.java.simpleName
        // Position 0 logs user_trades_sell only when it equals TradeType.SELL's ordinal; position
        // 1 logs user_trades_buy; others log nothing.
        when (tab.position) {
            TradeType.SELL.ordinal -> {
                analytics.trackScreenView("user_trades_sell", featureName)
            }
            1 -> {
                analytics.trackScreenView("user_trades_buy", featureName)
            }
        }
    }

    companion object {
        /**
         * Title and badge both take the same unselected color, and the badge style drops from 1 to
         * 0.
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
