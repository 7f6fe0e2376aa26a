package com.velravik.featuremarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.tablyout.CustomTabLayout;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_active_offers_pager.
 */
public final class FragmentActiveOffersPagerBinding implements BindingHolder {
    public final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final CustomTabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentActiveOffersPagerBinding(LinearLayout rootView, MaterialToolbar toolbar, CustomTabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentActiveOffersPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentActiveOffersPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_active_offers_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentActiveOffersPagerBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.tab_layout);
        if (tabLayout == null) {
            throw missing(rootView, com.velravik.wallet.R.id.tab_layout);
        }
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.view_pager);
        if (viewPager == null) {
            throw missing(rootView, com.velravik.wallet.R.id.view_pager);
        }
        return new FragmentActiveOffersPagerBinding((LinearLayout) rootView, toolbar, tabLayout, viewPager);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
