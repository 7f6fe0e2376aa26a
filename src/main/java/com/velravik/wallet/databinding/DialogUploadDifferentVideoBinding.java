package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout dialog_upload_different_video.
 */
public final class DialogUploadDifferentVideoBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnOk;
    public final AppCompatImageButton btnNo;
    public final AppCompatButton btnClose;

    public DialogUploadDifferentVideoBinding(ConstraintLayout rootView, AppCompatButton btnOk, AppCompatImageButton btnNo, AppCompatButton btnClose) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.btnNo = btnNo;
        this.btnClose = btnClose;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DialogUploadDifferentVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static DialogUploadDifferentVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.dialog_upload_different_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static DialogUploadDifferentVideoBinding bind(View rootView) {
        AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnOk);
        if (btnOk == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnOk);
        }
        AppCompatImageButton btnNo = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnNo);
        if (btnNo == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnNo);
        }
        AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnClose);
        if (btnClose == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnClose);
        }
        return new DialogUploadDifferentVideoBinding((ConstraintLayout) rootView, btnOk, btnNo, btnClose);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
