/*
 * One Function0 for three fragment tasks, chosen by type. Type 0 closes the quick actions, type 1
 * supplies the view model factory, and any other value builds the balances adapter, so the return
 * type depends on the case.
 */
package app.wallet3;

import app.analytics.params.WalletCloseQuickActionsEvent;
import app.callbacks3.ViewActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import perf.logging.ComponentRegistry;

public final class ViewModelAction implements Function0 {
    public final int type;
    public final CurrencySelectFragment fragment;

    public ViewModelAction(CurrencySelectFragment currencySelectFragment, int type) {
        this.type = type;
        this.fragment = currencySelectFragment;
    }

    @Override
    public final Object invoke() {
        CurrencySelectFragment currencySelectFragment = this.fragment;
        switch (this.type) {
            case 0:
                // The close event is tracked before ReadyState is posted to balanceLive, so the
                // event is recorded whatever the observers then do.
                BalanceViewModel balanceViewModel = (BalanceViewModel) currencySelectFragment.getViewModelLazy().getValue();
                balanceViewModel.repository.tracker.track(WalletCloseQuickActionsEvent.INSTANCE);
                balanceViewModel.balanceLive.setValue(ReadyState.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return currencySelectFragment.viewModelFactory;
            default:
                // Each call builds a new adapter whose click handler is bound to this fragment.
                return new WalletBalanceAdapter(new ViewActionHandler(7, currencySelectFragment));
        }
    }
}
