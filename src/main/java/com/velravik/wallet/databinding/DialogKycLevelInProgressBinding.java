package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_kyc_level_in_progress.
 */
public final class DialogKycLevelInProgressBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final View header;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    public final androidx.appcompat.widget.AppCompatButton secondButton;

    public DialogKycLevelInProgressBinding(ConstraintLayout rootView, View header,
            androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatButton firstButton,
            androidx.appcompat.widget.AppCompatButton secondButton) {
        this.rootView = rootView;
        this.header = header;
        this.title = title;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogKycLevelInProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogKycLevelInProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_kyc_level_in_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogKycLevelInProgressBinding bind(View rootView) {
        int[] ids = {com.velravik.wallet.R.id.kyc_in_progress_header, com.velravik.wallet.R.id.kyc_in_progress_title,
                com.velravik.wallet.R.id.kyc_in_progress_first_button, com.velravik.wallet.R.id.kyc_in_progress_second_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw missing(rootView, ids[i]);
            }
        }
        return new DialogKycLevelInProgressBinding((ConstraintLayout) rootView, views[0],
                (androidx.appcompat.widget.AppCompatTextView) views[1], (androidx.appcompat.widget.AppCompatButton) views[2],
                (androidx.appcompat.widget.AppCompatButton) views[3]);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
