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
 * Binding of layout dialog_fragment_kyc_rejection.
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
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_fragment_kyc_rejection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogFragmentKycRejectionBinding bind(View rootView) {
        AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.dialog_fragment_kyc_rejection_primary_button);
        if (primaryButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.dialog_fragment_kyc_rejection_primary_button);
        }
        AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.dialog_fragment_kyc_rejection_secondary_button);
        if (secondaryButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.dialog_fragment_kyc_rejection_secondary_button);
        }
        LinearLayout reasonsLayout = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.reasonsLayout);
        if (reasonsLayout == null) {
            throw missing(rootView, com.velravik.wallet.R.id.reasonsLayout);
        }
        TagView statusTag = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.statusTag);
        if (statusTag == null) {
            throw missing(rootView, com.velravik.wallet.R.id.statusTag);
        }
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.dialog_fragment_kyc_rejection_title_text);
        if (titleText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.dialog_fragment_kyc_rejection_title_text);
        }
        AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.descriptionText);
        if (descriptionText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.descriptionText);
        }
        AppCompatTextView attemptsText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.attemptsText);
        if (attemptsText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.attemptsText);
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
