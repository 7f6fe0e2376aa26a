package walletbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_setup2fa_app.
 */
public final class FragmentSetup2faAppBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final AppCompatButton button1;
    public final MaterialToolbar toolbar;
    public final TextView view1;
    public final TextView view2;
    public final TextView view3;

    public FragmentSetup2faAppBinding(ConstraintLayout rootView, AppCompatButton button, AppCompatButton button1, MaterialToolbar toolbar, TextView view1, TextView view2, TextView view3) {
        this.rootView = rootView;
        this.button = button;
        this.button1 = button1;
        this.toolbar = toolbar;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentSetup2faAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentSetup2faAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_setup2fa_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentSetup2faAppBinding bind(View rootView) {
        AppCompatButton button = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_setup2fa_app_button);
        if (button == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_setup2fa_app_button);
        }
        AppCompatButton button1 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_setup2fa_app_button1);
        if (button1 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_setup2fa_app_button1);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_setup2fa_app_toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_setup2fa_app_toolbar);
        }
        TextView view1 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_setup2fa_app_view1);
        if (view1 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_setup2fa_app_view1);
        }
        TextView view2 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.view2);
        if (view2 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.view2);
        }
        TextView view3 = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.view3);
        if (view3 == null) {
            throw missing(rootView, com.velravik.wallet.R.id.view3);
        }
        return new FragmentSetup2faAppBinding((ConstraintLayout) rootView, button, button1, toolbar, view1, view2, view3);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
