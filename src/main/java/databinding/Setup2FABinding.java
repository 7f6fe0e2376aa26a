package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import uiBinding.BindingHolder;

/**
 * Binding of layout setup2_fa.
 */
public final class Setup2FABinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final ProgressBar progress;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final androidx.recyclerview.widget.RecyclerView authMethods;

    public Setup2FABinding(ConstraintLayout rootView, ProgressBar progress) {
        this.rootView = rootView;
        this.progress = progress;
        this.toolbar = rootView.findViewById(com.velravik.wallet.R.id.toolbar);
        this.authMethods = rootView.findViewById(com.velravik.wallet.R.id.authMethods);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static Setup2FABinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static Setup2FABinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.setup2_fa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static Setup2FABinding bind(View rootView) {
        ProgressBar progress = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.progress);
        if (progress == null) {
            throw missing(rootView, com.velravik.wallet.R.id.progress);
        }
        return new Setup2FABinding((ConstraintLayout) rootView, progress);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
