package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout section_limits.
 */
public final class SectionLimitsBinding implements BindingHolder {
    public final View rootView;
    public final ProgressBar progressBar;
    public final AppCompatTextView remainingView;
    public final AppCompatTextView hiddenView;
    public final AppCompatTextView typeView;
    public final AppCompatTextView remainingValue;
    public final AppCompatTextView hiddenValue;
    public final AppCompatTextView type;

    public SectionLimitsBinding(View rootView, ProgressBar progressBar, AppCompatTextView remainingView, AppCompatTextView hiddenView, AppCompatTextView typeView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.remainingView = remainingView;
        this.hiddenView = hiddenView;
        this.typeView = typeView;
        this.remainingValue = remainingView;
        this.hiddenValue = hiddenView;
        this.type = typeView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SectionLimitsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static SectionLimitsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.section_limits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static SectionLimitsBinding bind(View rootView) {
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.limits_balance_progress);
        if (progressBar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.limits_balance_progress);
        }
        AppCompatTextView remainingView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.limits_balance_remaining);
        if (remainingView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.limits_balance_remaining);
        }
        AppCompatTextView hiddenView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.limits_balance_hidden);
        if (hiddenView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.limits_balance_hidden);
        }
        AppCompatTextView typeView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.limits_balance_type);
        if (typeView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.limits_balance_type);
        }
        return new SectionLimitsBinding((View) rootView, progressBar, remainingView, hiddenView, typeView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
