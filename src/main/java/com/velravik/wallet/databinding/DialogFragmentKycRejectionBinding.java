package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.message.TagView;
import uiBinding.BindingHolder;

/**
 * Binding of layout 2131558470.
 */
public final class DialogFragmentKycRejectionBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final LinearLayout reasonsLayout;
    public final TagView statusTag;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView attemptsText;
    public final AppCompatTextView reasonsText;

    public DialogFragmentKycRejectionBinding(ConstraintLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton, LinearLayout reasonsLayout, TagView statusTag, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatTextView attemptsText, AppCompatTextView reasonsText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.reasonsLayout = reasonsLayout;
        this.statusTag = statusTag;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.attemptsText = attemptsText;
        this.reasonsText = reasonsText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogFragmentKycRejectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogFragmentKycRejectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558470, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogFragmentKycRejectionBinding bind(View rootView) {
        AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, 2131362057);
        if (primaryButton == null) {
            throw missing(rootView, 2131362057);
        }
        AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, 2131362058);
        if (secondaryButton == null) {
            throw missing(rootView, 2131362058);
        }
        LinearLayout reasonsLayout = ViewBindings.findChildViewById(rootView, 2131362799);
        if (reasonsLayout == null) {
            throw missing(rootView, 2131362799);
        }
        TagView statusTag = ViewBindings.findChildViewById(rootView, 2131363828);
        if (statusTag == null) {
            throw missing(rootView, 2131363828);
        }
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, 2131363829);
        if (titleText == null) {
            throw missing(rootView, 2131363829);
        }
        AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, 2131363830);
        if (descriptionText == null) {
            throw missing(rootView, 2131363830);
        }
        AppCompatTextView attemptsText = ViewBindings.findChildViewById(rootView, 2131363911);
        if (attemptsText == null) {
            throw missing(rootView, 2131363911);
        }
        AppCompatTextView reasonsText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.reasonsText);
        if (reasonsText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.reasonsText);
        }
        return new DialogFragmentKycRejectionBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, reasonsLayout, statusTag, titleText, descriptionText, attemptsText, reasonsText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
