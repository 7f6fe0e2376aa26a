/*
 * Holds one balances row: its binding, the click callback passed in by the adapter, and a map from
 * four currencies to icon drawables that the adapter reads when binding.
 */
package app.wallet3;

import kotlin.collections.MapsKt;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CardSectionBinding;

import com.velravik.domain.features.wallet.CryptoCurrency;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class WalletBalanceViewHolder extends RecyclerView.ViewHolder {

    public final CardSectionBinding binding;
    public final Function1 onItemClicked;
    /**
     * Typed as Object, so the adapter casts it to Map before lookup; each holder builds its own
     * map.
     */
    public final Object iconMap;

    public WalletBalanceViewHolder(CardSectionBinding cardSectionBinding, Function1 function1) {
        super((FrameLayout) cardSectionBinding.rootView);
        this.binding = cardSectionBinding;
        this.onItemClicked = function1;
        // Icon drawable per supported currency.
        this.iconMap = MapsKt.mapOf(new Pair<>(CryptoCurrency.BTC, 2131231076), new Pair<>(CryptoCurrency.USDT, 2131231527),
                new Pair<>(CryptoCurrency.ETH, 2131231162), new Pair<>(CryptoCurrency.USDC, 2131231553));
    }
}
