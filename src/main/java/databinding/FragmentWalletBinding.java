package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import uiBinding.BindingHolder;

/**
 * Binding of layout fragment_wallet.
 */
public final class FragmentWalletBinding implements BindingHolder {
    public final CoordinatorLayout rootView;
    public final View buyingQuickAction;
    public final View ivCurrencyWallet;
    public final View quickActionBuy;
    public final View quickActionHedging;
    public final View quickActionSell;
    public final RecyclerView recyclerView;
    public final View swipeContiner;
    public final MaterialToolbar toolbar;
    public final TextView tvCryptoAmount;
    public final TextView tvFiatAmount;

    public FragmentWalletBinding(CoordinatorLayout rootView, View buyingQuickAction, View ivCurrencyWallet, View quickActionBuy, View quickActionHedging, View quickActionSell, RecyclerView recyclerView, View swipeContiner, MaterialToolbar toolbar, TextView tvCryptoAmount, TextView tvFiatAmount) {
        this.rootView = rootView;
        this.buyingQuickAction = buyingQuickAction;
        this.ivCurrencyWallet = ivCurrencyWallet;
        this.quickActionBuy = quickActionBuy;
        this.quickActionHedging = quickActionHedging;
        this.quickActionSell = quickActionSell;
        this.recyclerView = recyclerView;
        this.swipeContiner = swipeContiner;
        this.toolbar = toolbar;
        this.tvCryptoAmount = tvCryptoAmount;
        this.tvFiatAmount = tvFiatAmount;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** The layout and its required views are the inflater's own. */
    public static FragmentWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new app.wallet2.WalletBindingInflater().invoke(inflater, parent, attachToParent);
    }
}
