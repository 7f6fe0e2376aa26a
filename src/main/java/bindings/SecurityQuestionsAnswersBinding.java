package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout security_questions_answers.
 */
public final class SecurityQuestionsAnswersBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final View firstQuestionField;
    public final View secondQuestionField;

    public SecurityQuestionsAnswersBinding(ConstraintLayout rootView, View firstQuestionField, View secondQuestionField) {
        this.rootView = rootView;
        this.firstQuestionField = firstQuestionField;
        this.secondQuestionField = secondQuestionField;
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
        View firstQuestionField = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.firstQuestionField);
        if (firstQuestionField == null) {
            throw missing(rootView, com.velravik.wallet.R.id.firstQuestionField);
        }
        View secondQuestionField = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secondQuestionField);
        if (secondQuestionField == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secondQuestionField);
        }
        return new SecurityQuestionsAnswersBinding((ConstraintLayout) rootView, firstQuestionField, secondQuestionField);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
