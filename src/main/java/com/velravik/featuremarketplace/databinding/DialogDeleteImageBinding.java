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
 * Binding of layout dialog_delete_image.
 */
public final class DialogDeleteImageBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ModalHeader header;
    public final TextView messageText;

    public DialogDeleteImageBinding(ConstraintLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton, ModalHeader header, TextView messageText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.header = header;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogDeleteImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogDeleteImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_delete_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogDeleteImageBinding bind(View rootView) {
        AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.dialog_delete_image_primary_button);
        if (primaryButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.dialog_delete_image_primary_button);
        }
        AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.dialog_delete_image_secondary_button);
        if (secondaryButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.dialog_delete_image_secondary_button);
        }
        ModalHeader header = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.dialog_delete_image_header);
        if (header == null) {
            throw missing(rootView, com.velravik.wallet.R.id.dialog_delete_image_header);
        }
        TextView messageText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.messageText);
        if (messageText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.messageText);
        }
        return new DialogDeleteImageBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, header, messageText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
