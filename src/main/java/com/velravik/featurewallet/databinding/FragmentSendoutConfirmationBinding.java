package com.velravik.featurewallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_sendout_confirmation.
 */
public final class FragmentSendoutConfirmationBinding implements BindingHolder {
    public final RelativeLayout rootView;
    public final AppCompatButton confirmButton;
    public final MaterialToolbar toolbar;
    public final TextView amountSendFiat;
    public final TextView amountSelriRo;
    public final TextView velravikFeeFiat;
    public final TextView velravikFeeCrypto;
    public final TextView cryptoName;
    public final TextView networkFeeFiat;
    public final TextView networkFeeCrypto;
    public final TextView totalToRecipientTitleCrypto;
    public final TextView totalFiat;
    public final TextView totalCrypto;

    public FragmentSendoutConfirmationBinding(RelativeLayout rootView, AppCompatButton confirmButton, MaterialToolbar toolbar, TextView amountSendFiat, TextView amountSelriRo, TextView velravikFeeFiat, TextView velravikFeeCrypto, TextView cryptoName, TextView networkFeeFiat, TextView networkFeeCrypto, TextView totalToRecipientTitleCrypto, TextView totalFiat, TextView totalCrypto) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
        this.amountSendFiat = amountSendFiat;
        this.amountSelriRo = amountSelriRo;
        this.velravikFeeFiat = velravikFeeFiat;
        this.velravikFeeCrypto = velravikFeeCrypto;
        this.cryptoName = cryptoName;
        this.networkFeeFiat = networkFeeFiat;
        this.networkFeeCrypto = networkFeeCrypto;
        this.totalToRecipientTitleCrypto = totalToRecipientTitleCrypto;
        this.totalFiat = totalFiat;
        this.totalCrypto = totalCrypto;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentSendoutConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentSendoutConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_sendout_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentSendoutConfirmationBinding bind(View rootView) {
        AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_sendout_confirmation_confirm_button);
        if (confirmButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_sendout_confirmation_confirm_button);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_sendout_confirmation_toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_sendout_confirmation_toolbar);
        }
        TextView amountSendFiat = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.amountSendFiat);
        if (amountSendFiat == null) {
            throw missing(rootView, com.velravik.wallet.R.id.amountSendFiat);
        }
        TextView amountSelriRo = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.amountSelriRo);
        if (amountSelriRo == null) {
            throw missing(rootView, com.velravik.wallet.R.id.amountSelriRo);
        }
        TextView velravikFeeFiat = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.velravikFeeFiat);
        if (velravikFeeFiat == null) {
            throw missing(rootView, com.velravik.wallet.R.id.velravikFeeFiat);
        }
        TextView velravikFeeCrypto = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.velravikFeeCrypto);
        if (velravikFeeCrypto == null) {
            throw missing(rootView, com.velravik.wallet.R.id.velravikFeeCrypto);
        }
        TextView cryptoName = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.cryptoName);
        if (cryptoName == null) {
            throw missing(rootView, com.velravik.wallet.R.id.cryptoName);
        }
        TextView networkFeeFiat = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.networkFeeFiat);
        if (networkFeeFiat == null) {
            throw missing(rootView, com.velravik.wallet.R.id.networkFeeFiat);
        }
        TextView networkFeeCrypto = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.networkFeeCrypto);
        if (networkFeeCrypto == null) {
            throw missing(rootView, com.velravik.wallet.R.id.networkFeeCrypto);
        }
        TextView totalToRecipientTitleCrypto = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.totalToRecipientTitleCrypto);
        if (totalToRecipientTitleCrypto == null) {
            throw missing(rootView, com.velravik.wallet.R.id.totalToRecipientTitleCrypto);
        }
        TextView totalFiat = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.totalFiat);
        if (totalFiat == null) {
            throw missing(rootView, com.velravik.wallet.R.id.totalFiat);
        }
        TextView totalCrypto = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.totalCrypto);
        if (totalCrypto == null) {
            throw missing(rootView, com.velravik.wallet.R.id.totalCrypto);
        }
        return new FragmentSendoutConfirmationBinding((RelativeLayout) rootView, confirmButton, toolbar, amountSendFiat, amountSelriRo, velravikFeeFiat, velravikFeeCrypto, cryptoName, networkFeeFiat, networkFeeCrypto, totalToRecipientTitleCrypto, totalFiat, totalCrypto);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
