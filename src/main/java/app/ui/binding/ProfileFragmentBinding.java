package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding of layout profile_fragment.
 */
public final class ProfileFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final View profileDetails;

    public ProfileFragmentBinding(ConstraintLayout rootView, MaterialToolbar toolbar, View profileDetails) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.profileDetails = profileDetails;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ProfileFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static ProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.profile_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static ProfileFragmentBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.toolbar);
        }
        View profileDetails = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.profileDetails);
        if (profileDetails == null) {
            throw missing(rootView, com.velravik.wallet.R.id.profileDetails);
        }
        return new ProfileFragmentBinding((ConstraintLayout) rootView, toolbar, profileDetails);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
