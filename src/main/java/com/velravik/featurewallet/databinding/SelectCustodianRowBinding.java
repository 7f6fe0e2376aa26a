package com.velravik.featurewallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout select_custodian_row.
 */
public final class SelectCustodianRowBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final RadioButton custodianOptionSelector;

    public SelectCustodianRowBinding(ConstraintLayout rootView, RadioButton custodianOptionSelector) {
        this.rootView = rootView;
        this.custodianOptionSelector = custodianOptionSelector;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SelectCustodianRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static SelectCustodianRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.select_custodian_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static SelectCustodianRowBinding bind(View rootView) {
        int id = com.velravik.wallet.R.id.custodianOptionSelector;
        RadioButton selector = ViewBindings.findChildViewById(rootView, id);
        if (selector == null) {
            throw missing(rootView, id);
        }
        return new SelectCustodianRowBinding((ConstraintLayout) rootView, selector);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
