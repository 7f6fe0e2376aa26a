package com.velravik.featuremarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_active_offers.
 */
public final class FragmentActiveOffersBinding implements BindingHolder {
    public final SwipeRefreshLayout rootView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout2;
    public final SwipeRefreshLayout refreshLayout;

    public FragmentActiveOffersBinding(SwipeRefreshLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout2) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout2 = refreshLayout2;
        this.refreshLayout = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
