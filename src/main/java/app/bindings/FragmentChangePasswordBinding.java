package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.velravik.designsystem.widget.VelravikEditText;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_change_password.
 */
public final class FragmentChangePasswordBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final MaterialCardView card;
    public final MaterialToolbar toolbar;
    public final VelravikEditText firstEditText;
    public final VelravikEditText secondEditText;
    public final AppCompatButton saveButton;
    public final VelravikEditText currentPassword;
    public final VelravikEditText newPassword;
    public final VelravikEditText etNewPassword;

    public FragmentChangePasswordBinding(ConstraintLayout rootView, AppCompatButton button, MaterialCardView card, MaterialToolbar toolbar, VelravikEditText firstEditText, VelravikEditText secondEditText) {
        this.rootView = rootView;
        this.button = button;
        this.card = card;
        this.toolbar = toolbar;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.saveButton = button;
        this.currentPassword = firstEditText;
        this.newPassword = secondEditText;
        this.etNewPassword = secondEditText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentChangePasswordBinding bind(View rootView) {
        AppCompatButton button = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_change_password_button);
        if (button == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_change_password_button);
        }
        MaterialCardView card = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.card);
        if (card == null) {
            throw missing(rootView, com.velravik.wallet.R.id.card);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_change_password_toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_change_password_toolbar);
        }
        VelravikEditText firstEditText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.firstEditText);
        if (firstEditText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.firstEditText);
        }
        VelravikEditText secondEditText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.secondEditText);
        if (secondEditText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.secondEditText);
        }
        return new FragmentChangePasswordBinding((ConstraintLayout) rootView, button, card, toolbar, firstEditText, secondEditText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
