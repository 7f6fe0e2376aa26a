package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_new_notification_preferences.
 */
public final class FragmentNewNotificationPreferencesBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    /** The save button, under the name the preferences handler uses. */
    public final AppCompatButton saveButton;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;

    public FragmentNewNotificationPreferencesBinding(ConstraintLayout rootView, AppCompatButton button, RecyclerView list, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.saveButton = button;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentNewNotificationPreferencesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentNewNotificationPreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_new_notification_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentNewNotificationPreferencesBinding bind(View rootView) {
        AppCompatButton button = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnAddPayment);
        if (button == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnAddPayment);
        }
        RecyclerView list = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.rv);
        if (list == null) {
            throw missing(rootView, com.velravik.wallet.R.id.rv);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        return new FragmentNewNotificationPreferencesBinding((ConstraintLayout) rootView, button, list, toolbar);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
