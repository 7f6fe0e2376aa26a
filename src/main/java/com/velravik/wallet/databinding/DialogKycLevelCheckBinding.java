package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.ModalHeader;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_kyc_level_check.
 */
public final class DialogKycLevelCheckBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final ModalHeader header;
    public final AppCompatTextView description;
    public final RecyclerView levelsList;
    public final AppCompatButton actionButton;

    public DialogKycLevelCheckBinding(ConstraintLayout rootView, ModalHeader header, AppCompatTextView description, RecyclerView levelsList, AppCompatButton actionButton) {
        this.rootView = rootView;
        this.header = header;
        this.description = description;
        this.levelsList = levelsList;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogKycLevelCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogKycLevelCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_kyc_level_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogKycLevelCheckBinding bind(View rootView) {
        int id = com.velravik.wallet.R.id.dialog_kyc_level_check_header;
        ModalHeader header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
            throw missing(rootView, id);
        }
        id = com.velravik.wallet.R.id.dialog_kyc_level_check_description;
        AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
            throw missing(rootView, id);
        }
        id = com.velravik.wallet.R.id.dialog_kyc_level_check_levels_list;
        RecyclerView levelsList = ViewBindings.findChildViewById(rootView, id);
        if (levelsList == null) {
            throw missing(rootView, id);
        }
        id = com.velravik.wallet.R.id.dialog_kyc_level_check_action_button;
        AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw missing(rootView, id);
        }
        return new DialogKycLevelCheckBinding((ConstraintLayout) rootView, header, description, levelsList, actionButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
