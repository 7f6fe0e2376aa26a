package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.ModalHeader;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_kyc_level_info.
 */
public final class DialogKycLevelInfoBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final ModalHeader header;
    public final AppCompatTextView message;
    public final AppCompatButton actionButton;

    public DialogKycLevelInfoBinding(ConstraintLayout rootView, ModalHeader header, AppCompatTextView message, AppCompatButton actionButton) {
        this.rootView = rootView;
        this.header = header;
        this.message = message;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogKycLevelInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogKycLevelInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_kyc_level_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogKycLevelInfoBinding bind(View rootView) {
        int id = com.velravik.wallet.R.id.dialog_kyc_level_info_header;
        ModalHeader header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
            throw missing(rootView, id);
        }
        id = com.velravik.wallet.R.id.dialog_kyc_level_info_message;
        AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
            throw missing(rootView, id);
        }
        id = com.velravik.wallet.R.id.dialog_kyc_level_info_action_button;
        AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw missing(rootView, id);
        }
        return new DialogKycLevelInfoBinding((ConstraintLayout) rootView, header, message, actionButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
