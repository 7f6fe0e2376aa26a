/*
 * Holds a LinearLayoutCompat root, a custom tab layout and a ViewPager2, and returns the root as
 * the binding's root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.velravik.designsystem.widget.tablyout.CustomTabLayout;

import uiBinding.BindingHolder;

public final class TabPagerBinding implements BindingHolder {
    public final LinearLayoutCompat rootView;
    public final CustomTabLayout tabLayout;
    public final ViewPager2 pager;

    /**
     * offerTypeTabLayout becomes tabLayout and contractOffersViewPager becomes pager; getRoot
     * never returns either child.
     */
    public TabPagerBinding(LinearLayoutCompat rootView, CustomTabLayout offerTypeTabLayout, ViewPager2 contractOffersViewPager) {
        this.rootView = rootView;
        this.tabLayout = offerTypeTabLayout;
        this.pager = contractOffersViewPager;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
