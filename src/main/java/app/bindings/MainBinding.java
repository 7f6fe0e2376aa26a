package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.velravik.wallet.feature.main.bottomnav.view.BottomNavItemView;
import uiBinding.BindingHolder;

/**
 * Binding of layout main.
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
    public final View fadingView;
    public final View actionView;
    public final View overlay;
    public final View overlayBackground;
    public final ImageView ivBuy;
    public final ImageView ivSell;
    public final ImageView ivWallet;
    public final ImageView ivTrade;
    public final ImageView ivHelp;
    public final ImageView ivSettings;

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
        this.fadingView = required(rootView, com.velravik.wallet.R.id.fadingView);
        this.actionView = required(rootView, com.velravik.wallet.R.id.actionView);
        this.overlay = fadingView;
        this.overlayBackground = actionView;
        this.ivBuy = required(rootView, com.velravik.wallet.R.id.ivBuy);
        this.ivSell = required(rootView, com.velravik.wallet.R.id.ivSell);
        this.ivWallet = required(rootView, com.velravik.wallet.R.id.ivWallet);
        this.ivTrade = required(rootView, com.velravik.wallet.R.id.ivTrade);
        this.ivHelp = required(rootView, com.velravik.wallet.R.id.ivHelp);
        this.ivSettings = required(rootView, com.velravik.wallet.R.id.ivSettings);
    }

    /** The views that the inflater does not hand over; a missing one throws, naming its id. */
    private static <T extends View> T required(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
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
        return main.MainBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
