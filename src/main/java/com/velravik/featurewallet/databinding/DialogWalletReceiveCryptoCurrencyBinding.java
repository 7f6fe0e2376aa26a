package com.velravik.featurewallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.ModalHeader;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_wallet_receive_crypto_currency.
 */
public final class DialogWalletReceiveCryptoCurrencyBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final ModalHeader header;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    public DialogWalletReceiveCryptoCurrencyBinding(ConstraintLayout rootView, ModalHeader header, AppCompatButton primaryButton, AppCompatButton secondaryButton) {
        this.rootView = rootView;
        this.header = header;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogWalletReceiveCryptoCurrencyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogWalletReceiveCryptoCurrencyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_wallet_receive_crypto_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogWalletReceiveCryptoCurrencyBinding bind(View rootView) {
        ModalHeader header = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.header);
        if (header == null) {
            throw missing(rootView, com.velravik.wallet.R.id.header);
        }
        AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.primaryButton);
        if (primaryButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.primaryButton);
        }
        AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secondaryButton);
        if (secondaryButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secondaryButton);
        }
        return new DialogWalletReceiveCryptoCurrencyBinding((ConstraintLayout) rootView, header, primaryButton, secondaryButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
