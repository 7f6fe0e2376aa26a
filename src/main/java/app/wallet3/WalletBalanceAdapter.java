/*
 * A RecyclerView adapter with one row per wallet. onWallets stores the visibility flag and submits
 * the list to an AsyncListDiffer, whose current list backs getItemCount and onBindViewHolder; once
 * the diff is committed, the whole list is redrawn so the new flag reaches rows the diff left
 * alone. onCreateViewHolder inflates the row and checks it, and each bound row forwards clicks to
 * the holder's callback with that row's wallet.
 */
package app.wallet3;

import app.currency.CurrencyCodeMapper;

import databinding.CardSectionBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;

import app.adapters.CountryDiffCallback;
import app.ui.binding.CardLayoutBinding;
import app.ui.components2.BindingUtils;
import app.ui.components2.ComposeSections2;

import com.velravik.designsystem.widget.CryptoBalancePresentationView;
import com.velravik.domain.features.wallet.models.CurrencyModel;
import com.velravik.domain.features.wallet.models.WalletModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Balances list whose items come from differ.getCurrentList(); item count and binding read the same list, so they
 * stay in step.
 */
public final class WalletBalanceAdapter extends RecyclerView.Adapter {

    public final Function1 onItemClicked;
    public final AsyncListDiffer differ;

    /**
     * Starts true and is read only at bind time, so a change takes effect on rows bound after it.
     */
    public boolean balanceVisible;

    public WalletBalanceAdapter(Function1 function1) {
        this.onItemClicked = function1;
        this.balanceVisible = true;
        this.differ = new AsyncListDiffer(this, new CountryDiffCallback(2));
    }

    /** Lists the sheet's wallets; a change of balance visibility redraws every row. */
    public final void onWallets(WalletViewModel.VMWalletData data) {
        this.balanceVisible = data.balanceVisible;
        // notifyDataSetChanged runs as the commit callback, after the differ has swapped in the
        // new list; without it, rows the diff reports unchanged would keep the old visibility.
        this.differ.submitList(data.wallets, this::notifyDataSetChanged);
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WalletBalanceViewHolder walletBalanceViewHolder = (WalletBalanceViewHolder) viewHolder;
        WalletModel walletModel = (WalletModel) this.differ.getCurrentList().get(position);
        boolean balanceVisible = this.balanceVisible;
        CardSectionBinding cardSectionBinding = walletBalanceViewHolder.binding;
        CryptoBalancePresentationView cryptoBalancePresentationView = (CryptoBalancePresentationView) cardSectionBinding.child;
        Map map = (Map) walletBalanceViewHolder.iconMap;
        // The currency code is mapped to a CryptoCurrency and looked up in the holder's icon map;
        // a currency outside the map gives a null icon.
        cryptoBalancePresentationView.setCryptoIcon((Integer) map.get(CurrencyCodeMapper.toCryptoCurrency(walletModel.getCurrencyCode())));
        CurrencyModel currency = walletModel.getCurrency();
        // The title is null when the wallet has no currency model.
        cryptoBalancePresentationView.setCryptoTitle(currency != null ? currency.getName() : null);
        cryptoBalancePresentationView.setCryptoCode(walletModel.getCurrencyCode());
        // The values are joined with a single space; for example, a crypto balance of 0.5 with
        // code BTC gives "0.5 BTC".
        cryptoBalancePresentationView.setCryptoCurrencyValue(walletModel.getCryptoBalance() + " " + walletModel.getCurrencyCode());
        cryptoBalancePresentationView.setFiatCurrencyValue(walletModel.getFiatBalance() + " " + walletModel.getMarketPriceCurrencyCode());
        CardLayoutBinding cardLayoutBinding = cryptoBalancePresentationView.binding;
        // With balances visible, status and title show while amount and detail are GONE (8), and
        // hidden balances flip all four; View visibility 0 is VISIBLE.
        if (balanceVisible) {
            ((AppCompatTextView) cardLayoutBinding.amount).setVisibility(8);
            ((AppCompatTextView) cardLayoutBinding.status).setVisibility(0);
            ((AppCompatTextView) cardLayoutBinding.detail).setVisibility(8);
            cardLayoutBinding.title.setVisibility(0);
        } else {
            ((AppCompatTextView) cardLayoutBinding.status).setVisibility(8);
            ((AppCompatTextView) cardLayoutBinding.amount).setVisibility(0);
            cardLayoutBinding.title.setVisibility(8);
            ((AppCompatTextView) cardLayoutBinding.detail).setVisibility(0);
        }
        ((CryptoBalancePresentationView) cardSectionBinding.child).setOnClicked(() -> {
            // The lambda captures this row's walletModel, and a listener is set on every bind, so
            // a recycled holder never reports the wallet it showed before.
            walletBalanceViewHolder.onItemClicked.invoke(walletModel);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = BindingUtils.inflate(viewGroup, 2131558647, viewGroup, false);
        int viewId = 2131362161;
        CryptoBalancePresentationView cryptoBalancePresentationView = (CryptoBalancePresentationView) ComposeSections2.findDescendantView(view, 2131362161);
        // The row layout must contain the balance view; otherwise creation fails with a
        // NullPointerException that names the missing resource.
        if (cryptoBalancePresentationView != null) {
            CardSectionBinding cardSectionBinding = new CardSectionBinding((FrameLayout) view, cryptoBalancePresentationView, 13);
            return new WalletBalanceViewHolder(cardSectionBinding, this.onItemClicked);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
