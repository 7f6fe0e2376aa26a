package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout debug_menu_fragment_debug_settings.
 */
public final class FragmentDebugSettingsBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final RecyclerView listView;

    public FragmentDebugSettingsBinding(ConstraintLayout rootView, RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentDebugSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentDebugSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.debug_menu_fragment_debug_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentDebugSettingsBinding bind(View rootView) {
        RecyclerView listView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.debug_settings_list);
        if (listView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.debug_settings_list);
        }
        return new FragmentDebugSettingsBinding((ConstraintLayout) rootView, listView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
