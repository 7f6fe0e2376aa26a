package com.velravik.featuremarketplace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.ModalHeader;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_unused_card.
 */
public final class DialogUnusedCardBinding implements BindingHolder {
    public final LinearLayout rootView;
    public final AppCompatButton actionButton;
    public final LinearLayout cardListContainer;
    public final ModalHeader modalHeader;
    public final AppCompatTextView headerText;

    public DialogUnusedCardBinding(LinearLayout rootView, AppCompatButton actionButton, LinearLayout cardListContainer, ModalHeader modalHeader, AppCompatTextView headerText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.cardListContainer = cardListContainer;
        this.modalHeader = modalHeader;
        this.headerText = headerText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogUnusedCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogUnusedCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_unused_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogUnusedCardBinding bind(View rootView) {
        AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.actionButton);
        if (actionButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.actionButton);
        }
        LinearLayout cardListContainer = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.cardListContainer);
        if (cardListContainer == null) {
            throw missing(rootView, com.velravik.wallet.R.id.cardListContainer);
        }
        ModalHeader modalHeader = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.modalHeader);
        if (modalHeader == null) {
            throw missing(rootView, com.velravik.wallet.R.id.modalHeader);
        }
        AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.headerText);
        if (headerText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.headerText);
        }
        return new DialogUnusedCardBinding((LinearLayout) rootView, actionButton, cardListContainer, modalHeader, headerText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
