package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.velravik.designsystem.widget.tablyout.CustomTabLayout;
import uiBinding.BindingHolder;

/**
 * Binding of layout active_trades_pager.
 */
public final class ActiveTradesPagerBinding implements BindingHolder {
    public final LinearLayout rootView;
    public final MaterialToolbar topBar;
    public final CustomTabLayout tabs;
    public final ViewPager2 viewPager;
    public final ViewPager2 pager;
    public final MaterialToolbar tabsToolbar;

    public ActiveTradesPagerBinding(LinearLayout rootView, MaterialToolbar topBar, CustomTabLayout tabs, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.tabs = tabs;
        this.viewPager = viewPager;
        this.pager = viewPager;
        this.tabsToolbar = topBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActiveTradesPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates without attaching, so the parent only supplies layout parameters; attaching follows when asked. */
    public static ActiveTradesPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.velravik.wallet.R.layout.active_trades_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the required views up in order; the first one missing throws, naming its id. */
    public static ActiveTradesPagerBinding bind(View rootView) {
        MaterialToolbar topBar = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.topBar);
        if (topBar == null) {
            throw missing(rootView, com.velravik.wallet.R.id.topBar);
        }
        CustomTabLayout tabs = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.tabs);
        if (tabs == null) {
            throw missing(rootView, com.velravik.wallet.R.id.tabs);
        }
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, com.velravik.wallet.R.id.viewPager);
        if (viewPager == null) {
            throw missing(rootView, com.velravik.wallet.R.id.viewPager);
        }
        return new ActiveTradesPagerBinding((LinearLayout) rootView, topBar, tabs, viewPager);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
