package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.designsystem.widget.VelravikEditText;
import com.velravik.designsystem.widget.pin.CodeInputView;
import uiBinding.BindingHolder;

/**
 * Binding of layout reset_password.
 */
public final class ResetPasswordBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final VelravikEditText emailInput;
    public final CodeInputView codeInput;
    public final AppCompatButton secondaryButton;
    public final AppCompatButton primaryButton;
    public final View footer;
    public final AppCompatButton submitButton;
    public final ProgressBar progressBar;

    public ResetPasswordBinding(ConstraintLayout rootView, VelravikEditText emailInput, CodeInputView codeInput, AppCompatButton secondaryButton, AppCompatButton primaryButton, View footer, AppCompatButton submitButton, ProgressBar progressBar) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.footer = footer;
        this.submitButton = submitButton;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static ResetPasswordBinding bind(View rootView) {
        VelravikEditText emailInput = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.emailInput);
        if (emailInput == null) {
            throw missing(rootView, com.velravik.wallet.R.id.emailInput);
        }
        CodeInputView codeInput = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.codeInput);
        if (codeInput == null) {
            throw missing(rootView, com.velravik.wallet.R.id.codeInput);
        }
        AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secondaryButton);
        if (secondaryButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secondaryButton);
        }
        AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.primaryButton);
        if (primaryButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.primaryButton);
        }
        View footer = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.footer);
        if (footer == null) {
            throw missing(rootView, com.velravik.wallet.R.id.footer);
        }
        AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.submitButton);
        if (submitButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.submitButton);
        }
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.progressBar);
        if (progressBar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.progressBar);
        }
        return new ResetPasswordBinding((ConstraintLayout) rootView, emailInput, codeInput, secondaryButton, primaryButton, footer, submitButton, progressBar);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
