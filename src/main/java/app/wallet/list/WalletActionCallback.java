/*
 * Turns a wallet into one trade event and passes it to the header holder's event handler when
 * invoked, returning Kotlin's Unit so it can serve as a no-argument function.
 */
package app.wallet.list;

import app.wallet.trade.Menu2;
import app.wallet.trade.Sell;
import app.wallet.trade.Buy;

import com.velravik.domain.features.wallet.models.CurrencyModel;
import com.velravik.domain.features.wallet.models.WalletModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.currency.CurrencyCodeMapper;

public final class WalletActionCallback implements Function0 {
    // 0: sell, 1: buy, anything else: wallet menu
    public final int action;

    public final WalletHeaderViewHolder holder;

    public final WalletModel wallet;

    public WalletActionCallback(WalletHeaderViewHolder holder, WalletModel wallet) {
        // The two-argument form always fixes the action at 2, so invoke falls through to the menu
        // branch.
        this.action = 2;
        this.holder = holder;
        this.wallet = wallet;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Sell and buy both take their URL from the wallet's URL model and map the
                // wallet's currency code through CurrencyCodeMapper; buy additionally passes true.
                this.holder.clickListener.invoke(new Sell(
                        this.wallet.getWalletUrlModel().getSellUrl(),
                        CurrencyCodeMapper.fromCode(this.wallet.getCurrencyCode())));
                return Unit.INSTANCE;
            case 1:
                this.holder.clickListener.invoke(new Buy(
                        this.wallet.getWalletUrlModel().getBuyUrl(),
                        true,
                        CurrencyCodeMapper.fromCode(this.wallet.getCurrencyCode())));
                return Unit.INSTANCE;
            default:
                // A missing currency or a missing name both become an empty string, so the menu
                // event never receives a null name.
                CurrencyModel currency = this.wallet.getCurrency();
                String name = currency != null ? currency.getName() : null;
                this.holder.clickListener.invoke(new Menu2(
                        name == null ? "" : name,
                        this.wallet.getCurrencyCode(),
                        this.wallet.getMarketPriceCurrencyCode(),
                        this.wallet.getAddresses(),
                        this.wallet.getCheapestBlockchainType()));

                return Unit.INSTANCE;
        }
    }

    /**
     * Any int is accepted here; values other than 0 and 1 reach the menu branch.
     */
    public WalletActionCallback(WalletModel wallet, WalletHeaderViewHolder holder, int action) {
        this.action = action;
        this.wallet = wallet;
        this.holder = holder;
    }
}
