/*
 * A session view model for the currency selection fragment that exposes two LiveData streams, each
 * under two field names that refer to one object. It keeps the tracker holder and the balance
 * visibility store for callers such as ViewModelAction, which tracks an event through repository
 * and posts to balanceLive.
 */
package app.wallet3;

import androidx.lifecycle.MutableLiveData;

import app.analytics.params.TrackerHolder;
import app.auth4.AuthErrorHandler;
import app.session.SessionViewModel;

import balance.BalanceVisibilityStore;

public final class BalanceViewModel extends SessionViewModel {

    public final TrackerHolder repository;
    public final BalanceVisibilityStore resolver;
    public final MutableLiveData statusLive;
    public final MutableLiveData status;
    public final MutableLiveData balanceLive;
    public final MutableLiveData balance;

    public BalanceViewModel(TrackerHolder trackerHolder, BalanceVisibilityStore balanceVisibilityStore, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.repository = trackerHolder;
        this.resolver = balanceVisibilityStore;
        // Both names alias one instance, so a value set through statusLive is what observers of
        // status receive; balanceLive and balance work the same way.
        MutableLiveData statusData = new MutableLiveData();
        this.statusLive = statusData;
        this.status = statusData;
        MutableLiveData balanceData = new MutableLiveData();
        this.balanceLive = balanceData;
        this.balance = balanceData;
    }

    /**
     * What the currency sheet is told to do: CurrencySelected hands the picked wallet back.
     */
    public abstract static class Navigation {
    }
}
