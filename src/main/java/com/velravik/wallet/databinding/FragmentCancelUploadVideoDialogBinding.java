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
 * Binding of layout fragment_cancel_upload_video_dialog.
 */
public final class FragmentCancelUploadVideoDialogBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnYes;
    public final AppCompatImageButton btnNo;
    public final AppCompatButton btnClose;
    public final AppCompatButton yes;
    public final AppCompatImageButton no;
    public final AppCompatButton close;

    public FragmentCancelUploadVideoDialogBinding(ConstraintLayout rootView, AppCompatButton btnYes, AppCompatImageButton btnNo, AppCompatButton btnClose) {
        this.rootView = rootView;
        this.btnYes = btnYes;
        this.btnNo = btnNo;
        this.btnClose = btnClose;
        this.yes = btnYes;
        this.no = btnNo;
        this.close = btnClose;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentCancelUploadVideoDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentCancelUploadVideoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_cancel_upload_video_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentCancelUploadVideoDialogBinding bind(View rootView) {
        AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.yes);
        if (btnYes == null) {
            throw missing(rootView, com.velravik.wallet.R.id.yes);
        }
        AppCompatImageButton btnNo = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.no);
        if (btnNo == null) {
            throw missing(rootView, com.velravik.wallet.R.id.no);
        }
        AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.close);
        if (btnClose == null) {
            throw missing(rootView, com.velravik.wallet.R.id.close);
        }
        return new FragmentCancelUploadVideoDialogBinding((ConstraintLayout) rootView, btnYes, btnNo, btnClose);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
