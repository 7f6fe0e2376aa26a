package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velravik.wallet.feature.main.bottomnav.view.BottomNavItemView;

/**
 * Binding of layout 2131558533.
 */
public final class MainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout constraintLayout;
    public final FrameLayout flBottom;
    public final BottomNavItemView navHome;
    public final BottomNavItemView navTrades;
    public final BottomNavItemView navMarket;
    public final BottomNavItemView navWallet;
    public final BottomNavItemView navSettings;
    public final View oneTimeAlertCounter;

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
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
