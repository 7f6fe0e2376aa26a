package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.VelravikEditText;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_reset_password.
 */
public final class FragmentResetPasswordBinding implements BindingHolder {
    public final LinearLayout rootView;
    public final AppCompatButton button;
    public final VelravikEditText text;
    public final MaterialToolbar toolbar;
    /** The same views under the names the reset screen uses. */
    public final VelravikEditText emailField;
    public final AppCompatButton submitButton;

    public FragmentResetPasswordBinding(LinearLayout rootView, AppCompatButton button, VelravikEditText text, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.text = text;
        this.toolbar = toolbar;
        this.emailField = text;
        this.submitButton = button;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentResetPasswordBinding bind(View rootView) {
        AppCompatButton button = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_reset_password_button);
        if (button == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_reset_password_button);
        }
        VelravikEditText text = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.text);
        if (text == null) {
            throw missing(rootView, com.velravik.wallet.R.id.text);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_reset_password_toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_reset_password_toolbar);
        }
        return new FragmentResetPasswordBinding((LinearLayout) rootView, button, text, toolbar);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
