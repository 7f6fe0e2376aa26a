package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_update_email.
 */
public final class FragmentUpdateEmailBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatButton updateBtn;
    public final MaterialToolbar toolbar;

    public FragmentUpdateEmailBinding(ConstraintLayout rootView, AppCompatButton updateBtn, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.updateBtn = updateBtn;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentUpdateEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentUpdateEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_update_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentUpdateEmailBinding bind(View rootView) {
        AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnSave);
        if (updateBtn == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnSave);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        return new FragmentUpdateEmailBinding((ConstraintLayout) rootView, updateBtn, toolbar);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
