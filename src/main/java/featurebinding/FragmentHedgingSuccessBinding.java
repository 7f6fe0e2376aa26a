package featurebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_hedging_success.
 */
public final class FragmentHedgingSuccessBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final AppCompatButton button1;
    public final TextView view1;

    public FragmentHedgingSuccessBinding(ConstraintLayout rootView, AppCompatButton button, AppCompatButton button1, TextView view1) {
        this.rootView = rootView;
        this.button = button;
        this.button1 = button1;
        this.view1 = view1;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentHedgingSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentHedgingSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_hedging_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentHedgingSuccessBinding bind(View rootView) {
        AppCompatButton button = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_hedging_success_button);
        if (button == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_hedging_success_button);
        }
        AppCompatButton button1 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.button1);
        if (button1 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.button1);
        }
        TextView view1 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.view1);
        if (view1 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.view1);
        }
        return new FragmentHedgingSuccessBinding((ConstraintLayout) rootView, button, button1, view1);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
