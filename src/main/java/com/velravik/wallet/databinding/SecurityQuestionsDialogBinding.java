package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout security_questions_dialog.
 */
public final class SecurityQuestionsDialogBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final TextView emptyText;
    public final RecyclerView recycler;

    public SecurityQuestionsDialogBinding(ConstraintLayout rootView, TextView emptyText, RecyclerView recycler) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SecurityQuestionsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static SecurityQuestionsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.security_questions_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static SecurityQuestionsDialogBinding bind(View rootView) {
        TextView emptyText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.emptyText);
        if (emptyText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.emptyText);
        }
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.recycler);
        if (recycler == null) {
            throw missing(rootView, com.velravik.wallet.R.id.recycler);
        }
        return new SecurityQuestionsDialogBinding((ConstraintLayout) rootView, emptyText, recycler);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
