package app.wallet3;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.r0_2;

import app.analytics.params.TrackerHolder;
import app.auth4.AuthErrorHandler;
import app.currency.SourceHolderD;
import app.holder2.TokenHolder;
import app.session.SessionViewModel;

import balance.BalanceVisibilityStore;

public final class WalletViewModel extends SessionViewModel {

    public final TrackerHolder repository;
    public final BalanceVisibilityStore resolver;
    public final SourceHolderD walletService;
    public final TokenHolder currencyService;
    public final X_2 actionsLive;
    public final X_2 actions;
    public final W_2 walletLive;
    public final W_2 wallet;
    public final W_2 errorLive;
    public final W_2 error;
    public final X_2 loadingLive;
    public final X_2 loading;

    public WalletViewModel(TrackerHolder trackerHolder, BalanceVisibilityStore balanceVisibilityStore, SourceHolderD sourceHolderD, TokenHolder tokenHolder, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.repository = trackerHolder;
        this.resolver = balanceVisibilityStore;
        this.walletService = sourceHolderD;
        this.currencyService = tokenHolder;
        // Each public field shares one instance with its Live twin, so both names see the same
        // data.
        X_2 actionsData = new X_2();
        this.actionsLive = actionsData;
        this.actions = actionsData;
        W_2 walletData = new W_2(1);
        this.walletLive = walletData;
        this.wallet = walletData;
        W_2 errorData = new W_2(1);
        this.errorLive = errorData;
        this.error = errorData;
        X_2 loadingData = new X_2();
        this.loadingLive = loadingData;
        this.loading = loadingData;
        // Loading is launched last, once every field is assigned, since the coroutine receives
        // this; it runs on every construction, so each new view model reloads wallets.
        CoroutineLauncher.launch(r0_2.k(this), null, null, new LoadWalletsCoroutine(this, null), 3);
    }
}
