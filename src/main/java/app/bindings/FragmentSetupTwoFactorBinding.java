package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_setup_two_factor.
 */
public final class FragmentSetupTwoFactorBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final ProgressBar progressBar;
    public final RecyclerView listContent;
    public final TextView title;

    public FragmentSetupTwoFactorBinding(ConstraintLayout rootView, MaterialToolbar toolbar, ProgressBar progressBar, RecyclerView listContent, TextView title) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.listContent = listContent;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentSetupTwoFactorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentSetupTwoFactorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_setup_two_factor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentSetupTwoFactorBinding bind(View rootView) {
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.setup_toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.setup_toolbar);
        }
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.progress_bar);
        if (progressBar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.progress_bar);
        }
        RecyclerView listContent = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.list_content);
        if (listContent == null) {
            throw missing(rootView, com.velravik.wallet.R.id.list_content);
        }
        TextView title = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.setup_title);
        if (title == null) {
            throw missing(rootView, com.velravik.wallet.R.id.setup_title);
        }
        return new FragmentSetupTwoFactorBinding((ConstraintLayout) rootView, toolbar, progressBar, listContent, title);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
