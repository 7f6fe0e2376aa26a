package com.velravik.features.createaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout create_account_host_fragment.
 */
public final class CreateAccountHostFragmentBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final ComposeView contentContainer;
    public final ComposeView overlayContainer;

    public CreateAccountHostFragmentBinding(ConstraintLayout rootView, ComposeView contentContainer, ComposeView overlayContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.overlayContainer = overlayContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CreateAccountHostFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static CreateAccountHostFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.create_account_host_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static CreateAccountHostFragmentBinding bind(View rootView) {
        ComposeView contentContainer = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.contentContainer);
        if (contentContainer == null) {
            throw missing(rootView, com.velravik.wallet.R.id.contentContainer);
        }
        ComposeView overlayContainer = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.overlayContainer);
        if (overlayContainer == null) {
            throw missing(rootView, com.velravik.wallet.R.id.overlayContainer);
        }
        return new CreateAccountHostFragmentBinding((ConstraintLayout) rootView, contentContainer, overlayContainer);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
