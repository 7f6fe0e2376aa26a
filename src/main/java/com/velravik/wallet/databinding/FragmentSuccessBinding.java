package com.velravik.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_success.
 */
public final class FragmentSuccessBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final ImageView image;
    public final TextView textView1;
    public final TextView textView2;
    /** The same views under the names the password-changed screen uses. */
    public final ImageView iconImage;
    public final TextView titleTextView;
    public final TextView subTitleTextView;
    public final AppCompatButton doneButton;

    public FragmentSuccessBinding(ConstraintLayout rootView, AppCompatButton button, ImageView image, TextView textView1, TextView textView2) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.iconImage = image;
        this.titleTextView = textView1;
        this.subTitleTextView = textView2;
        this.doneButton = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentSuccessBinding bind(View rootView) {
        AppCompatButton button = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_success_button);
        if (button == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_success_button);
        }
        ImageView image = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.image);
        if (image == null) {
            throw missing(rootView, com.velravik.wallet.R.id.image);
        }
        TextView textView1 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.textView1);
        if (textView1 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.textView1);
        }
        TextView textView2 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.textView2);
        if (textView2 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.textView2);
        }
        return new FragmentSuccessBinding((ConstraintLayout) rootView, button, image, textView1, textView2);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
