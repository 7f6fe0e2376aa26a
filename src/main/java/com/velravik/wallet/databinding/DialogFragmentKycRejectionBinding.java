package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of layout 2131558470.
 */
public final class DialogFragmentKycRejectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final FrameLayout reasonsLayout;
    public final View statusTag;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView attemptsText;

    public DialogFragmentKycRejectionBinding(ConstraintLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton, FrameLayout reasonsLayout, View statusTag, TextView titleText, TextView descriptionText, TextView attemptsText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.reasonsLayout = reasonsLayout;
        this.statusTag = statusTag;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.attemptsText = attemptsText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
