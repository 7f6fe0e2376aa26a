/*
 * A session view model for the wallet sheet. On construction it launches LoadWalletsCoroutine in
 * the view model scope, and the success and error methods post results. Four LiveData objects are
 * each exposed under two names that point at one instance: actions carries VMWalletData, error
 * carries an error state and wallet carries navigation. ErrorHandlerCoroutine and
 * ViewModelCallback write to walletLive and errorLive directly.
 */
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
    /**
     * Each Live field and its plain-named twin are the same object, so setting through either one
     * reaches all observers.
     */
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
        // The launch comes last, after every LiveData field is assigned, so the coroutine never
        // sees an unset field.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadWalletsCoroutine(this, null), 3);
    }

    /** Shows the loaded wallets. */
    public final void onWalletsResponseSuccess(VMWalletData data) {
        // Posts the object as given; its type is what WalletBalanceAdapter.onWallets accepts.
        this.actionsLive.setValue(data);
    }

    /**
     * Only a network exception gets its own state; API and all other errors post ErrorState. The
     * sheet's navigation always returns to SuccessState.
     */
    public final void onWalletsResponseError(Throwable error) {
        this.errorLive.setValue(error instanceof com.velravik.data.exceptions.VelravikNetworkException ? NetworkErrorState.INSTANCE : ErrorState.INSTANCE);
        // The error is posted before navigation, so an observer of wallet already finds the new
        // error value set.
        this.walletLive.setValue(SuccessState.INSTANCE);
    }

    /** The wallets that a sheet lists, and whether their balances are shown. */
    public static final class VMWalletData {
        /**
         * The list is stored as passed in and then submitted to the adapter's differ.
         */
        public final java.util.List<com.velravik.domain.features.wallet.models.WalletModel> wallets;
        /**
         * When false, the adapter shows amount and detail in place of status and title.
         */
        public final boolean balanceVisible;

        public VMWalletData(java.util.List<com.velravik.domain.features.wallet.models.WalletModel> wallets, boolean balanceVisible) {
            this.wallets = wallets;
            this.balanceVisible = balanceVisible;
        }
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
