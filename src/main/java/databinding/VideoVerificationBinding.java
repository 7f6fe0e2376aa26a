package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout video_verification.
 */
public final class VideoVerificationBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    public VideoVerificationBinding(ConstraintLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static VideoVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static VideoVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.video_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static VideoVerificationBinding bind(View rootView) {
        AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.primaryButton);
        if (primaryButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.primaryButton);
        }
        AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secondaryButton);
        if (secondaryButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secondaryButton);
        }
        return new VideoVerificationBinding((ConstraintLayout) rootView, primaryButton, secondaryButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
