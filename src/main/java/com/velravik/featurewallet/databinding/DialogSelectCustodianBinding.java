package com.velravik.featurewallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.ModalHeader;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_select_custodian.
 */
public final class DialogSelectCustodianBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final LinearLayout content;
    public final ModalHeader header;

    public DialogSelectCustodianBinding(ConstraintLayout rootView, LinearLayout content, ModalHeader header) {
        this.rootView = rootView;
        this.content = content;
        this.header = header;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogSelectCustodianBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogSelectCustodianBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_select_custodian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogSelectCustodianBinding bind(View rootView) {
        LinearLayout content = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.content);
        if (content == null) {
            throw missing(rootView, com.velravik.wallet.R.id.content);
        }
        ModalHeader header = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.header);
        if (header == null) {
            throw missing(rootView, com.velravik.wallet.R.id.header);
        }
        return new DialogSelectCustodianBinding((ConstraintLayout) rootView, content, header);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
