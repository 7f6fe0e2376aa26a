package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.wallet.feature.main.bottomnav.view.BottomNavItemView;
import uiBinding.BindingHolder;

/**
 * Binding of layout 2131558533.
 */
public final class MainBinding implements BindingHolder {
    public final ConstraintLayout rootView;
    public final LinearLayout constraintLayout;
    public final FrameLayout flBottom;
    public final BottomNavItemView navHome;
    public final BottomNavItemView navTrades;
    public final BottomNavItemView navMarket;
    public final BottomNavItemView navWallet;
    public final BottomNavItemView navSettings;
    public final View oneTimeAlertCounter;
    public final BottomNavItemView homeTab;
    public final BottomNavItemView walletTab;
    public final BottomNavItemView tradesTab;
    public final BottomNavItemView marketplaceTab;
    public final BottomNavItemView profileTab;
    public final LinearLayout bottomNavigation;

    public MainBinding(ConstraintLayout rootView, LinearLayout constraintLayout, FrameLayout flBottom, BottomNavItemView navHome, BottomNavItemView navTrades, BottomNavItemView navMarket, BottomNavItemView navWallet, BottomNavItemView navSettings, View oneTimeAlertCounter) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.flBottom = flBottom;
        this.navHome = navHome;
        this.navTrades = navTrades;
        this.navMarket = navMarket;
        this.navWallet = navWallet;
        this.navSettings = navSettings;
        this.oneTimeAlertCounter = oneTimeAlertCounter;
        this.homeTab = navHome;
        this.walletTab = navWallet;
        this.tradesTab = navTrades;
        this.marketplaceTab = navMarket;
        this.profileTab = navSettings;
        this.bottomNavigation = constraintLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** The layout and its required views are the inflater's own. */
    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return app.main.MainBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
