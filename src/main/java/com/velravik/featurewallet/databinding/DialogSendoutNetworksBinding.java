package com.velravik.featurewallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.ModalHeader;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_sendout_networks.
 */
public final class DialogSendoutNetworksBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final ModalHeader header;
    public final TextView title;

    public DialogSendoutNetworksBinding(ConstraintLayout rootView, ModalHeader header, TextView title) {
        this.rootView = rootView;
        this.header = header;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogSendoutNetworksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogSendoutNetworksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_sendout_networks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogSendoutNetworksBinding bind(View rootView) {
        ModalHeader header = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.dialog_sendout_networks_header);
        if (header == null) {
            throw missing(rootView, com.velravik.wallet.R.id.dialog_sendout_networks_header);
        }
        TextView title = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.dialog_sendout_networks_title);
        if (title == null) {
            throw missing(rootView, com.velravik.wallet.R.id.dialog_sendout_networks_title);
        }
        return new DialogSendoutNetworksBinding((ConstraintLayout) rootView, header, title);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
