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
 * Binding of layout 2131558544.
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
        View root = inflater.inflate(2131558544, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static FragmentTorleViaBinding bind(View rootView) {
        FrameLayout container = ViewBindings.findChildViewById(rootView, 2131362503);
        if (container == null) {
            throw missing(rootView, 2131362503);
        }
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, 2131362917);
        if (toolbar == null) {
            throw missing(rootView, 2131362917);
        }
        AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, 2131363868);
        if (firstText == null) {
            throw missing(rootView, 2131363868);
        }
        AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, 2131363869);
        if (secondText == null) {
            throw missing(rootView, 2131363869);
        }
        AppCompatTextView lastText = ViewBindings.findChildViewById(rootView, 2131363873);
        if (lastText == null) {
            throw missing(rootView, 2131363873);
        }
        return new FragmentTorleViaBinding((FrameLayout) rootView, container, toolbar, firstText, secondText, lastText);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
