package viewbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout email_update.
 */
public final class EmailUpdateBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final TextView emailText;
    public final ProgressBar progressView;
    public final AppCompatButton submitButton;

    public EmailUpdateBinding(ConstraintLayout rootView, TextView emailText, ProgressBar progressView, AppCompatButton submitButton) {
        this.rootView = rootView;
        this.emailText = emailText;
        this.progressView = progressView;
        this.submitButton = submitButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EmailUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static EmailUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.email_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static EmailUpdateBinding bind(View rootView) {
        TextView emailText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.emailText);
        if (emailText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.emailText);
        }
        ProgressBar progressView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.progressView);
        if (progressView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.progressView);
        }
        AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.submitButton);
        if (submitButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.submitButton);
        }
        return new EmailUpdateBinding((ConstraintLayout) rootView, emailText, progressView, submitButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
