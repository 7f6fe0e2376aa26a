package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.tablyout.CustomTabLayout;
import uiBinding.BindingHolder;

/**
 * Binding of layout active_offers_pager.
 */
public final class ActiveOffersPagerBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final MaterialToolbar tabsToolbar;
    public final ViewPager2 pager;
    public final CustomTabLayout tabs;

    public ActiveOffersPagerBinding(ConstraintLayout rootView, MaterialToolbar tabsToolbar, ViewPager2 pager, CustomTabLayout tabs) {
        this.rootView = rootView;
        this.tabsToolbar = tabsToolbar;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActiveOffersPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static ActiveOffersPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.active_offers_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static ActiveOffersPagerBinding bind(View rootView) {
        MaterialToolbar tabsToolbar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.tabsToolbar);
        if (tabsToolbar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.tabsToolbar);
        }
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.pager);
        if (pager == null) {
            throw missing(rootView, com.velravik.wallet.R.id.pager);
        }
        CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.tabs);
        if (tabs == null) {
            throw missing(rootView, com.velravik.wallet.R.id.tabs);
        }
        return new ActiveOffersPagerBinding((ConstraintLayout) rootView, tabsToolbar, pager, tabs);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
