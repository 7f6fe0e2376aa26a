/*
 * Callback run with the WalletModel chosen in a CurrencySelectFragment. It maps the wallet's
 * currency code to a CryptoCurrency and stores it on the view model. Index 0 sets toCurrency and
 * any other index sets fromCurrency. It then calls refresh and dismisses the dialog.
 */
package hedging.convert;

import com.velravik.domain.features.wallet.models.WalletModel;

import app.ui3.AppModuleHelper;

import app.wallet3.CurrencySelectFragment;

import app.currency.CurrencyCodeMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WalletCurrencySelector implements Function1 {
    public final HedgingConvertFragment owner;
    public final CurrencySelectFragment fragment;
    public final int index;

    public WalletCurrencySelector(HedgingConvertFragment owner, CurrencySelectFragment fragment, int wallet) {
        this.index = wallet;
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object walletModel) {
        // The locals swap names: the fragment field is used as the dialog, and owner is used as
        // the host fragment.
        CurrencySelectFragment dialog = fragment;
        HedgingConvertFragment fragment = owner;
        int index = this.index;
        WalletModel wallet = (WalletModel) walletModel;
        // Any non-zero index, including negative ones, updates fromCurrency.
        if (index != 0) {
            AppModuleHelper storage = HedgingConvertFragment.KEY;
            HedgingConvertViewModel manager = fragment.getViewModel();
            manager.fromCurrency = CurrencyCodeMapper.map(wallet.getCurrencyCode());
            // The currency is assigned before refresh runs, and the dialog is dismissed only after
            // both steps.
            manager.refresh();
            dialog.dismiss();
        } else {
            AppModuleHelper storage = HedgingConvertFragment.KEY;
            HedgingConvertViewModel manager = fragment.getViewModel();
            manager.toCurrency = CurrencyCodeMapper.map(wallet.getCurrencyCode());
            manager.refresh();
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
