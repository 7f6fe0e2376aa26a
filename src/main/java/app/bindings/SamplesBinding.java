package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import uiBinding.BindingHolder;

/**
 * Binding of layout samples.
 */
public final class SamplesBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton btnBack;
    public final TabLayout tabs;
    public final ViewPager2 vpPhoto;

    public SamplesBinding(ConstraintLayout rootView, AppCompatImageButton btnBack, TabLayout tabs, ViewPager2 vpPhoto) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tabs = tabs;
        this.vpPhoto = vpPhoto;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SamplesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static SamplesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.samples, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static SamplesBinding bind(View rootView) {
        AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.btnBack);
        if (btnBack == null) {
            throw missing(rootView, com.velravik.wallet.R.id.btnBack);
        }
        TabLayout tabs = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.samples_tabs);
        if (tabs == null) {
            throw missing(rootView, com.velravik.wallet.R.id.samples_tabs);
        }
        ViewPager2 vpPhoto = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.vpPhoto);
        if (vpPhoto == null) {
            throw missing(rootView, com.velravik.wallet.R.id.vpPhoto);
        }
        return new SamplesBinding((ConstraintLayout) rootView, btnBack, tabs, vpPhoto);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
