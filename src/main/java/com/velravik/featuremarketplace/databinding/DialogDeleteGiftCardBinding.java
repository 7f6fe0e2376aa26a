package com.velravik.featuremarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.ModalHeader;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_delete_gift_card.
 */
public final class DialogDeleteGiftCardBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final ModalHeader header;

    public DialogDeleteGiftCardBinding(ConstraintLayout rootView, AppCompatButton cancelButton, AppCompatButton confirmButton, ModalHeader header) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.header = header;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogDeleteGiftCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogDeleteGiftCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_delete_gift_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogDeleteGiftCardBinding bind(View rootView) {
        AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.cancelButton);
        if (cancelButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.cancelButton);
        }
        AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.confirmButton);
        if (confirmButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.confirmButton);
        }
        ModalHeader header = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.dialog_delete_gift_card_header);
        if (header == null) {
            throw missing(rootView, com.velravik.wallet.R.id.dialog_delete_gift_card_header);
        }
        return new DialogDeleteGiftCardBinding((ConstraintLayout) rootView, cancelButton, confirmButton, header);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
