package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout security_questions_setup.
 */
public final class SecurityQuestionsSetupBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final RecyclerView questionsList;
    public final ProgressBar progressView;
    public final AppCompatButton submitButton;

    public SecurityQuestionsSetupBinding(ConstraintLayout rootView, RecyclerView questionsList, ProgressBar progressView, AppCompatButton submitButton) {
        this.rootView = rootView;
        this.questionsList = questionsList;
        this.progressView = progressView;
        this.submitButton = submitButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SecurityQuestionsSetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static SecurityQuestionsSetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.security_questions_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static SecurityQuestionsSetupBinding bind(View rootView) {
        RecyclerView questionsList = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.questionsList);
        if (questionsList == null) {
            throw missing(rootView, com.velravik.wallet.R.id.questionsList);
        }
        ProgressBar progressView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.progressView);
        if (progressView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.progressView);
        }
        AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.submitButton);
        if (submitButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.submitButton);
        }
        return new SecurityQuestionsSetupBinding((ConstraintLayout) rootView, questionsList, progressView, submitButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
