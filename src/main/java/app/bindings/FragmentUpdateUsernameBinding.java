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
 * Binding of layout fragment_update_username.
 */
public final class FragmentUpdateUsernameBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton button;
    public final MaterialCardView card;
    public final MaterialToolbar toolbar;
    public final VelravikEditText editText;

    public FragmentUpdateUsernameBinding(ConstraintLayout rootView, AppCompatButton button, MaterialCardView card, MaterialToolbar toolbar, VelravikEditText editText) {
        this.rootView = rootView;
        this.button = button;
        this.card = card;
        this.toolbar = toolbar;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentUpdateUsernameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentUpdateUsernameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_update_username, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentUpdateUsernameBinding bind(View rootView) {
        AppCompatButton button = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_update_username_button);
        if (button == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_update_username_button);
        }
        MaterialCardView card = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_update_username_card);
        if (card == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_update_username_card);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_update_username_toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_update_username_toolbar);
        }
        VelravikEditText editText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_update_username_edit_text);
        if (editText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_update_username_edit_text);
        }
        return new FragmentUpdateUsernameBinding((ConstraintLayout) rootView, button, card, toolbar, editText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
