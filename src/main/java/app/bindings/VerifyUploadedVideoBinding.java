package app.bindings;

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
 * Binding of layout verify_uploaded_video.
 */
public final class VerifyUploadedVideoBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final CheckBox checkFirst;
    public final CheckBox checkSecond;
    public final TextView consentText;
    /** The verify button, and the video's name and size lines, under the names the check's handler uses. */
    public final AppCompatButton verifyButton;
    public final TextView videoNameText;
    public final TextView videoSizeText;

    public VerifyUploadedVideoBinding(ConstraintLayout rootView, MaterialToolbar toolbar, AppCompatButton primaryButton, AppCompatButton secondaryButton, CheckBox checkFirst, CheckBox checkSecond, TextView consentText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.checkFirst = checkFirst;
        this.checkSecond = checkSecond;
        this.consentText = consentText;
        this.verifyButton = primaryButton;
        this.videoNameText = rootView.findViewById(com.velravik.wallet.R.id.videoNameText);
        this.videoSizeText = rootView.findViewById(com.velravik.wallet.R.id.videoSizeText);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static VerifyUploadedVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static VerifyUploadedVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.verify_uploaded_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static VerifyUploadedVideoBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.primaryButton);
        if (primaryButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.primaryButton);
        }
        AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secondaryButton);
        if (secondaryButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secondaryButton);
        }
        CheckBox checkFirst = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.checkFirst);
        if (checkFirst == null) {
            throw missing(rootView, com.velravik.wallet.R.id.checkFirst);
        }
        CheckBox checkSecond = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.checkSecond);
        if (checkSecond == null) {
            throw missing(rootView, com.velravik.wallet.R.id.checkSecond);
        }
        TextView consentText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.consentText);
        if (consentText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.consentText);
        }
        return new VerifyUploadedVideoBinding((ConstraintLayout) rootView, toolbar, primaryButton, secondaryButton, checkFirst, checkSecond, consentText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
