package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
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
    public final Toolbar toolbar;
    /** The setup screen's names for questionsList and submitButton: the same views. */
    public final RecyclerView recyclerView;
    public final AppCompatButton nextButton;

    public SecurityQuestionsSetupBinding(ConstraintLayout rootView, RecyclerView questionsList, ProgressBar progressView, AppCompatButton submitButton, Toolbar toolbar) {
        this.rootView = rootView;
        this.questionsList = questionsList;
        this.progressView = progressView;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.recyclerView = questionsList;
        this.nextButton = submitButton;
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
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        return new SecurityQuestionsSetupBinding((ConstraintLayout) rootView, questionsList, progressView, submitButton, toolbar);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
