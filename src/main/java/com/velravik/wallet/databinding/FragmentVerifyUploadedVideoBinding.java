package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_verify_uploaded_video.
 */
public final class FragmentVerifyUploadedVideoBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final MaterialToolbar toolbar;
    public final TextView firstTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;

    public FragmentVerifyUploadedVideoBinding(ConstraintLayout rootView, AppCompatButton firstButton, AppCompatButton secondButton, CheckBox firstCheckBox, CheckBox secondCheckBox, MaterialToolbar toolbar, TextView firstTextView, TextView thirdTextView, TextView fourthTextView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.toolbar = toolbar;
        this.firstTextView = firstTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentVerifyUploadedVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentVerifyUploadedVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_verify_uploaded_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentVerifyUploadedVideoBinding bind(View rootView) {
        AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_verify_uploaded_video_first_button);
        if (firstButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_verify_uploaded_video_first_button);
        }
        AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_verify_uploaded_video_second_button);
        if (secondButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_verify_uploaded_video_second_button);
        }
        CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.firstCheckBox);
        if (firstCheckBox == null) {
            throw missing(rootView, com.velravik.wallet.R.id.firstCheckBox);
        }
        CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secondCheckBox);
        if (secondCheckBox == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secondCheckBox);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_verify_uploaded_video_toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_verify_uploaded_video_toolbar);
        }
        TextView firstTextView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_verify_uploaded_video_first_text_view);
        if (firstTextView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_verify_uploaded_video_first_text_view);
        }
        TextView thirdTextView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.thirdTextView);
        if (thirdTextView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.thirdTextView);
        }
        TextView fourthTextView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fourthTextView);
        if (fourthTextView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fourthTextView);
        }
        return new FragmentVerifyUploadedVideoBinding((ConstraintLayout) rootView, firstButton, secondButton, firstCheckBox, secondCheckBox, toolbar, firstTextView, thirdTextView, fourthTextView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
