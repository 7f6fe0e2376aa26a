package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout verification_samples.
 */
public final class VerificationSamplesBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final RecyclerView list;

    public VerificationSamplesBinding(ConstraintLayout rootView, AppCompatButton button, RecyclerView list) {
        this.rootView = rootView;
        this.button = button;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static VerificationSamplesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static VerificationSamplesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.verification_samples, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static VerificationSamplesBinding bind(View rootView) {
        AppCompatButton button = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.button);
        if (button == null) {
            throw missing(rootView, com.velravik.wallet.R.id.button);
        }
        RecyclerView list = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.list);
        if (list == null) {
            throw missing(rootView, com.velravik.wallet.R.id.list);
        }
        return new VerificationSamplesBinding((ConstraintLayout) rootView, button, list);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
