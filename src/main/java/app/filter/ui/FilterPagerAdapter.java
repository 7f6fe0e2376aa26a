/*
 * ViewPager2 adapter for TradesHostFragment that shows one TradesFragment per order status, ACTIVE
 * first and then COMPLETED. The page count comes from the size of filters. createFragment looks up
 * the status at the same position, passes it as the tradeGroup argument, and hands every page the
 * same callback as its filterTracker.
 */
package app.filter.ui;

import kotlin.collections.CollectionsKt;
import androidx.fragment.app.Fragment;

import app.cards.TradesFragment;
import app.debugmenu.bindings.DebugCallbackFunction;
import app.orders.OrderStatus;

import java.util.List;
import androidx.core.os.BundleKt;
import kotlin.Pair;


import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FilterPagerAdapter extends FragmentStateAdapter {
    public final DebugCallbackFunction callback;
    public final TradesHostFragment lifecycle;
    public final List filters = CollectionsKt.listOf(new OrderStatus[]{OrderStatus.ACTIVE, OrderStatus.COMPLETED});
    /**
     * Holds two title resources, the same count as filters.
     */
    public final List titleResIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(2132019198), Integer.valueOf(2132019199)});

    public FilterPagerAdapter(TradesHostFragment tradesHostFragment, DebugCallbackFunction debugCallbackFunction) {
        super(tradesHostFragment);
        this.lifecycle = tradesHostFragment;
        this.callback = debugCallbackFunction;
    }

    @Override // pager.FragmentPagerAdapter
    public final Fragment createFragment(int i) {
        TradesFragment tradesFragment = new TradesFragment();
        // Position must be 0 or 1; any other value makes filters.get throw
        // IndexOutOfBoundsException.
        tradesFragment.setArguments(BundleKt.bundleOf(new Pair("tradeGroup", (OrderStatus) this.filters.get(i))));
        tradesFragment.filterTracker = this.callback;
        return tradesFragment;
    }

    @Override // pager.FragmentPagerAdapter
    public final int getItemCount() {
        return this.filters.size();
    }
}
