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
 * Binding of layout 2131558558.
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
        View root = inflater.inflate(2131558558, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentSendoutConfirmationBinding bind(View rootView) {
        AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, 2131362103);
        if (confirmButton == null) {
            throw missing(rootView, 2131362103);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, 2131363575);
        if (toolbar == null) {
            throw missing(rootView, 2131363575);
        }
        TextView amountSendFiat = ViewBindings.findChildViewById(rootView, 2131363931);
        if (amountSendFiat == null) {
            throw missing(rootView, 2131363931);
        }
        TextView amountSelriRo = ViewBindings.findChildViewById(rootView, 2131363932);
        if (amountSelriRo == null) {
            throw missing(rootView, 2131363932);
        }
        TextView velravikFeeFiat = ViewBindings.findChildViewById(rootView, 2131363933);
        if (velravikFeeFiat == null) {
            throw missing(rootView, 2131363933);
        }
        TextView velravikFeeCrypto = ViewBindings.findChildViewById(rootView, 2131363934);
        if (velravikFeeCrypto == null) {
            throw missing(rootView, 2131363934);
        }
        TextView cryptoName = ViewBindings.findChildViewById(rootView, 2131363935);
        if (cryptoName == null) {
            throw missing(rootView, 2131363935);
        }
        TextView networkFeeFiat = ViewBindings.findChildViewById(rootView, 2131363936);
        if (networkFeeFiat == null) {
            throw missing(rootView, 2131363936);
        }
        TextView networkFeeCrypto = ViewBindings.findChildViewById(rootView, 2131363937);
        if (networkFeeCrypto == null) {
            throw missing(rootView, 2131363937);
        }
        TextView totalToRecipientTitleCrypto = ViewBindings.findChildViewById(rootView, 2131363938);
        if (totalToRecipientTitleCrypto == null) {
            throw missing(rootView, 2131363938);
        }
        TextView totalFiat = ViewBindings.findChildViewById(rootView, 2131363944);
        if (totalFiat == null) {
            throw missing(rootView, 2131363944);
        }
        TextView totalCrypto = ViewBindings.findChildViewById(rootView, 2131363945);
        if (totalCrypto == null) {
            throw missing(rootView, 2131363945);
        }
        return new FragmentSendoutConfirmationBinding((RelativeLayout) rootView, confirmButton, toolbar, amountSendFiat, amountSelriRo, velravikFeeFiat, velravikFeeCrypto, cryptoName, networkFeeFiat, networkFeeCrypto, totalToRecipientTitleCrypto, totalFiat, totalCrypto);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
