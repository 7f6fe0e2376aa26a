package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_notifications.
 */
public final class FragmentNotificationsBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout refreshLayout;

    public FragmentNotificationsBinding(ConstraintLayout rootView, MaterialToolbar toolbar, RecyclerView recycler, SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentNotificationsBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.swapAdsRecyclerView);
        if (recycler == null) {
            throw missing(rootView, com.velravik.wallet.R.id.swapAdsRecyclerView);
        }
        SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.refresh_layout);
        if (refreshLayout == null) {
            throw missing(rootView, com.velravik.wallet.R.id.refresh_layout);
        }
        return new FragmentNotificationsBinding((ConstraintLayout) rootView, toolbar, recycler, refreshLayout);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
