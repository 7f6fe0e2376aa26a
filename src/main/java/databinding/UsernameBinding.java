package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.VelravikEditText;
import uiBinding.BindingHolder;

/**
 * Binding of layout username.
 */
public final class UsernameBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final VelravikEditText usernameInput;
    public final AppCompatButton submitButton;
    public final ProgressBar loadingIndicator;

    public UsernameBinding(ConstraintLayout rootView, MaterialToolbar toolbar, VelravikEditText usernameInput, AppCompatButton submitButton, ProgressBar loadingIndicator) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.usernameInput = usernameInput;
        this.submitButton = submitButton;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static UsernameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static UsernameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.username, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static UsernameBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        VelravikEditText usernameInput = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.usernameInput);
        if (usernameInput == null) {
            throw missing(rootView, com.velravik.wallet.R.id.usernameInput);
        }
        AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.submitButton);
        if (submitButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.submitButton);
        }
        ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.loadingIndicator);
        if (loadingIndicator == null) {
            throw missing(rootView, com.velravik.wallet.R.id.loadingIndicator);
        }
        return new UsernameBinding((ConstraintLayout) rootView, toolbar, usernameInput, submitButton, loadingIndicator);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
