package app.wallet3;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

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
    public final MutableLiveData actionsLive;
    public final MutableLiveData actions;
    public final MutableLiveData walletLive;
    public final MutableLiveData wallet;
    public final MutableLiveData errorLive;
    public final MutableLiveData error;
    public final MutableLiveData loadingLive;
    public final MutableLiveData loading;

    public WalletViewModel(TrackerHolder trackerHolder, BalanceVisibilityStore balanceVisibilityStore, SourceHolderD sourceHolderD, TokenHolder tokenHolder, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.repository = trackerHolder;
        this.resolver = balanceVisibilityStore;
        this.walletService = sourceHolderD;
        this.currencyService = tokenHolder;
        // Each public field shares one instance with its Live twin, so both names see the same
        // data.
        MutableLiveData actionsData = new MutableLiveData();
        this.actionsLive = actionsData;
        this.actions = actionsData;
        MutableLiveData walletData = new MutableLiveData();
        this.walletLive = walletData;
        this.wallet = walletData;
        MutableLiveData errorData = new MutableLiveData();
        this.errorLive = errorData;
        this.error = errorData;
        MutableLiveData loadingData = new MutableLiveData();
        this.loadingLive = loadingData;
        this.loading = loadingData;
        // Loading is launched last, once every field is assigned, since the coroutine receives
        // this; it runs on every construction, so each new view model reloads wallets.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadWalletsCoroutine(this, null), 3);
    }

    /**
     * What the wallet sheet is told to do: WalletSelected hands the picked wallet back.
     */
    public abstract static class Navigation {
    }

    /**
     * A one-off effect that the wallet sheet shows.
     */
    public abstract static class ViewEffect {
    }
}
