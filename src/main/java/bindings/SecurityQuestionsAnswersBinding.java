package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.VelravikEditText;
import uiBinding.BindingHolder;

/**
 * Binding of layout security_questions_answers.
 */
public final class SecurityQuestionsAnswersBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    /** Each question is its field's title; the answer is typed into the same field. */
    public final VelravikEditText firstQuestionField;
    public final VelravikEditText secondQuestionField;
    public final VelravikEditText firstAnswerInput;
    public final VelravikEditText secondAnswerInput;
    public final MaterialToolbar toolbar;
    public final AppCompatButton submitButton;

    public SecurityQuestionsAnswersBinding(ConstraintLayout rootView, VelravikEditText firstQuestionField, VelravikEditText secondQuestionField,
                                           MaterialToolbar toolbar, AppCompatButton submitButton) {
        this.rootView = rootView;
        this.firstQuestionField = firstQuestionField;
        this.secondQuestionField = secondQuestionField;
        this.firstAnswerInput = firstQuestionField;
        this.secondAnswerInput = secondQuestionField;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SecurityQuestionsAnswersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static SecurityQuestionsAnswersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.security_questions_answers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static SecurityQuestionsAnswersBinding bind(View rootView) {
        VelravikEditText firstQuestionField = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.firstQuestionField);
        if (firstQuestionField == null) {
            throw missing(rootView, com.velravik.wallet.R.id.firstQuestionField);
        }
        VelravikEditText secondQuestionField = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secondQuestionField);
        if (secondQuestionField == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secondQuestionField);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.submitButton);
        if (submitButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.submitButton);
        }
        return new SecurityQuestionsAnswersBinding((ConstraintLayout) rootView, firstQuestionField, secondQuestionField, toolbar, submitButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
