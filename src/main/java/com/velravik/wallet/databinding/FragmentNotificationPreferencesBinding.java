package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.velravik.designsystem.widget.RowView;
import com.velravik.designsystem.widget.message.MessageView;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_notification_preferences.
 */
public final class FragmentNotificationPreferencesBinding implements BindingHolder {
    public final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final MaterialCardView cardView;
    public final MessageView messageView;
    public final RecyclerView recyclerView;
    public final RowView firstRow;
    public final RowView secondRow;
    public final TextView textView;
    public final View viewSwitcher;

    public FragmentNotificationPreferencesBinding(CoordinatorLayout rootView, MaterialToolbar toolbar, AppCompatButton firstButton, AppCompatButton secondButton, MaterialCardView cardView, MessageView messageView, RecyclerView recyclerView, RowView firstRow, RowView secondRow, TextView textView, View viewSwitcher) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.cardView = cardView;
        this.messageView = messageView;
        this.recyclerView = recyclerView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.textView = textView;
        this.viewSwitcher = viewSwitcher;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
