package com.velravik.featuremarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.ModalHeader;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_offer_change.
 */
public final class DialogOfferChangeBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final ModalHeader header;
    public final TextView offerHeaderTextView;

    public DialogOfferChangeBinding(ConstraintLayout rootView, AppCompatButton cancelButton, AppCompatButton confirmButton, ModalHeader header, TextView offerHeaderTextView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.header = header;
        this.offerHeaderTextView = offerHeaderTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogOfferChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogOfferChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_offer_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogOfferChangeBinding bind(View rootView) {
        AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.cancelButton);
        if (cancelButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.cancelButton);
        }
        AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.confirmButton);
        if (confirmButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.confirmButton);
        }
        ModalHeader header = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.header);
        if (header == null) {
            throw missing(rootView, com.velravik.wallet.R.id.header);
        }
        TextView offerHeaderTextView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.offerHeaderTextView);
        if (offerHeaderTextView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.offerHeaderTextView);
        }
        return new DialogOfferChangeBinding((ConstraintLayout) rootView, cancelButton, confirmButton, header, offerHeaderTextView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
