package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_hedging_error.
 */
public final class HedgingErrorBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnBack;
    public final AppCompatButton btnContactSupport;
    public final TextView tvErrorText;

    public HedgingErrorBinding(ConstraintLayout rootView, AppCompatButton btnBack, AppCompatButton btnContactSupport, TextView tvErrorText) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnContactSupport = btnContactSupport;
        this.tvErrorText = tvErrorText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HedgingErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static HedgingErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_hedging_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static HedgingErrorBinding bind(View rootView) {
        AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnBack);
        if (btnBack == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnBack);
        }
        AppCompatButton btnContactSupport = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnContactSupport);
        if (btnContactSupport == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnContactSupport);
        }
        TextView tvErrorText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.tvErrorText);
        if (tvErrorText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.tvErrorText);
        }
        return new HedgingErrorBinding((ConstraintLayout) rootView, btnBack, btnContactSupport, tvErrorText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
