/*
 * A Function0 for the wallet selection fragment that chooses its task by type. Type 0 closes the
 * quick actions, type 1 returns the view model factory, and any other value creates the balances
 * adapter.
 */
package app.wallet3;

import app.analytics.params.WalletCloseQuickActionsEvent;
import app.callbacks3.ViewActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelCallback implements Function0 {
    public final int type;
    public final WalletSelectFragment fragment;

    public ViewModelCallback(WalletSelectFragment walletSelectFragment, int type) {
        this.type = type;
        this.fragment = walletSelectFragment;
    }

    @Override
    public final Object invoke() {
        WalletSelectFragment walletSelectFragment = this.fragment;
        switch (this.type) {
            case 0:
                WalletViewModel walletViewModel = (WalletViewModel) walletSelectFragment.getViewModelLazy().getValue();
                walletViewModel.repository.tracker.track(WalletCloseQuickActionsEvent.INSTANCE);
                // Tracking happens first, then SuccessState goes to walletLive, the same
                // navigation value the error path uses.
                walletViewModel.walletLive.setValue(SuccessState.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return walletSelectFragment.viewModelFactory;
            default:
                // Each call returns a new adapter, so callers are expected to keep the one they
                // get.
                return new WalletBalanceAdapter(new ViewActionHandler(6, walletSelectFragment));
        }
    }
}
