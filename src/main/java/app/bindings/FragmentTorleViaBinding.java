package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_torle_via.
 */
public final class FragmentTorleViaBinding implements BindingHolder {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView lastText;

    public FragmentTorleViaBinding(FrameLayout rootView, FrameLayout container, MaterialToolbar toolbar, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView lastText) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.lastText = lastText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentTorleViaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static FragmentTorleViaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.fragment_torle_via, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentTorleViaBinding bind(View rootView) {
        FrameLayout container = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_torle_via_container);
        if (container == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_torle_via_container);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_torle_via_toolbar);
        if (toolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_torle_via_toolbar);
        }
        AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_torle_via_first_text);
        if (firstText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_torle_via_first_text);
        }
        AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.fragment_torle_via_second_text);
        if (secondText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.fragment_torle_via_second_text);
        }
        AppCompatTextView lastText = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.lastText);
        if (lastText == null) {
            throw missing(rootView, com.velravik.wallet.R.id.lastText);
        }
        return new FragmentTorleViaBinding((FrameLayout) rootView, container, toolbar, firstText, secondText, lastText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
