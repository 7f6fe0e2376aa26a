package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout video_error.
 */
public final class VideoVerificationErrorBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final AppCompatButton button1;
    public final MaterialToolbar toolbar;
    public final TextView textView1;
    public final TextView textView2;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    public VideoVerificationErrorBinding(ConstraintLayout rootView, AppCompatButton button, AppCompatButton button1, MaterialToolbar toolbar, TextView textView1, TextView textView2) {
        this.rootView = rootView;
        this.button = button;
        this.button1 = button1;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.primaryButton = button;
        this.secondaryButton = button1;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static VideoVerificationErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static VideoVerificationErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.video_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static VideoVerificationErrorBinding bind(View rootView) {
        AppCompatButton button = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.video_error_button);
        if (button == null) {
            throw missing(rootView, com.velravik.wallet.R.id.video_error_button);
        }
        AppCompatButton button1 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.video_error_button1);
        if (button1 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.video_error_button1);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.video_error_toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.video_error_toolbar);
        }
        TextView textView1 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.video_error_text_view1);
        if (textView1 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.video_error_text_view1);
        }
        TextView textView2 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.video_error_text_view2);
        if (textView2 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.video_error_text_view2);
        }
        return new VideoVerificationErrorBinding((ConstraintLayout) rootView, button, button1, toolbar, textView1, textView2);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
