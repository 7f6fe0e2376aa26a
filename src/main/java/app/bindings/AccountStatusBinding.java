package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout account_status.
 */
public final class AccountStatusBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView contentText;
    public final AppCompatTextView statusText;

    public AccountStatusBinding(ConstraintLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton, MaterialToolbar toolbar, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.contentText = titleView;
        this.statusText = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AccountStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static AccountStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.account_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static AccountStatusBinding bind(View rootView) {
        AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.primaryButton);
        if (primaryButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.primaryButton);
        }
        AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secondaryButton);
        if (secondaryButton == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secondaryButton);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.titleView);
        if (titleView == null) {
            throw missing(rootView, com.velravik.wallet.R.id.titleView);
        }
        return new AccountStatusBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, toolbar, titleView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
