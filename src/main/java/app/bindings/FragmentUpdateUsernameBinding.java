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
 * Binding of layout 2131558570.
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
        View root = inflater.inflate(2131558570, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentUpdateUsernameBinding bind(View rootView) {
        AppCompatButton button = ViewBindings.findChildViewById(rootView, 2131362865);
        if (button == null) {
            throw missing(rootView, 2131362865);
        }
        MaterialCardView card = ViewBindings.findChildViewById(rootView, 2131362873);
        if (card == null) {
            throw missing(rootView, 2131362873);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, 2131362926);
        if (toolbar == null) {
            throw missing(rootView, 2131362926);
        }
        VelravikEditText editText = ViewBindings.findChildViewById(rootView, 2131363109);
        if (editText == null) {
            throw missing(rootView, 2131363109);
        }
        return new FragmentUpdateUsernameBinding((ConstraintLayout) rootView, button, card, toolbar, editText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
