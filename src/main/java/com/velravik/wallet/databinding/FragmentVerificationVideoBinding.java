package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_verification_video.
 */
public final class FragmentVerificationVideoBinding implements BindingHolder {
    public final CoordinatorLayout rootView;
    public final AppCompatButton btnTakeAnother;
    public final AppCompatImageButton btnZoomIn;
    public final AppCompatImageButton btnZoomOut;
    public final AppCompatButton buttonOk;
    public final LinearLayout containerVideo;
    public final ConstraintLayout containerVideoController;
    public final ConstraintLayout containerVideoInfo;
    public final ConstraintLayout layoutRoot;
    public final LinearLayout layoutVerificationButtonHolder;
    public final LinearLayout layoutVideoInfo;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView txtBenifits1;
    public final AppCompatTextView txtBenifits2;
    public final AppCompatTextView txtBenifits3;
    public final AppCompatTextView txtHeaderTitle;

    public FragmentVerificationVideoBinding(CoordinatorLayout rootView, AppCompatButton btnTakeAnother, AppCompatImageButton btnZoomIn, AppCompatImageButton btnZoomOut, AppCompatButton buttonOk, LinearLayout containerVideo, ConstraintLayout containerVideoController, ConstraintLayout containerVideoInfo, ConstraintLayout layoutRoot, LinearLayout layoutVerificationButtonHolder, LinearLayout layoutVideoInfo, ProgressBar progressBar, MaterialToolbar toolbar, AppCompatTextView txtBenifits1, AppCompatTextView txtBenifits2, AppCompatTextView txtBenifits3, AppCompatTextView txtHeaderTitle) {
        this.rootView = rootView;
        this.btnTakeAnother = btnTakeAnother;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.buttonOk = buttonOk;
        this.containerVideo = containerVideo;
        this.containerVideoController = containerVideoController;
        this.containerVideoInfo = containerVideoInfo;
        this.layoutRoot = layoutRoot;
        this.layoutVerificationButtonHolder = layoutVerificationButtonHolder;
        this.layoutVideoInfo = layoutVideoInfo;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.txtBenifits1 = txtBenifits1;
        this.txtBenifits2 = txtBenifits2;
        this.txtBenifits3 = txtBenifits3;
        this.txtHeaderTitle = txtHeaderTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentVerificationVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentVerificationVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_verification_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentVerificationVideoBinding bind(View rootView) {
        AppCompatButton btnTakeAnother = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnTakeAnother);
        if (btnTakeAnother == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnTakeAnother);
        }
        AppCompatImageButton btnZoomIn = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnZoomIn);
        if (btnZoomIn == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnZoomIn);
        }
        AppCompatImageButton btnZoomOut = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnZoomOut);
        if (btnZoomOut == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnZoomOut);
        }
        AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.buttonOk);
        if (buttonOk == null) {
            throw missing(rootView, com.velravik.wallet.R.id.buttonOk);
        }
        LinearLayout containerVideo = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.containerVideo);
        if (containerVideo == null) {
            throw missing(rootView, com.velravik.wallet.R.id.containerVideo);
        }
        ConstraintLayout containerVideoController = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.containerVideoController);
        if (containerVideoController == null) {
            throw missing(rootView, com.velravik.wallet.R.id.containerVideoController);
        }
        ConstraintLayout containerVideoInfo = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.containerVideoInfo);
        if (containerVideoInfo == null) {
            throw missing(rootView, com.velravik.wallet.R.id.containerVideoInfo);
        }
        ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.layoutRoot);
        if (layoutRoot == null) {
            throw missing(rootView, com.velravik.wallet.R.id.layoutRoot);
        }
        LinearLayout layoutVerificationButtonHolder = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.layoutVerificationButtonHolder);
        if (layoutVerificationButtonHolder == null) {
            throw missing(rootView, com.velravik.wallet.R.id.layoutVerificationButtonHolder);
        }
        LinearLayout layoutVideoInfo = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.layoutVideoInfo);
        if (layoutVideoInfo == null) {
            throw missing(rootView, com.velravik.wallet.R.id.layoutVideoInfo);
        }
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.progressBar1);
        if (progressBar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.progressBar1);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        AppCompatTextView txtBenifits1 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.txtBenifits1);
        if (txtBenifits1 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.txtBenifits1);
        }
        AppCompatTextView txtBenifits2 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.txtBenifits2);
        if (txtBenifits2 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.txtBenifits2);
        }
        AppCompatTextView txtBenifits3 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.txtBenifits3);
        if (txtBenifits3 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.txtBenifits3);
        }
        AppCompatTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.txtHeaderTitle);
        if (txtHeaderTitle == null) {
            throw missing(rootView, com.velravik.wallet.R.id.txtHeaderTitle);
        }
        return new FragmentVerificationVideoBinding((CoordinatorLayout) rootView, btnTakeAnother, btnZoomIn, btnZoomOut, buttonOk, containerVideo, containerVideoController, containerVideoInfo, layoutRoot, layoutVerificationButtonHolder, layoutVideoInfo, progressBar, toolbar, txtBenifits1, txtBenifits2, txtBenifits3, txtHeaderTitle);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
