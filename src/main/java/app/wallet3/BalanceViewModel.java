package app.wallet3;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import app.analytics.params.TrackerHolder;
import app.auth4.AuthErrorHandler;
import app.session.SessionViewModel;

import balance.BalanceVisibilityStore;

/**
 * Only sets up state here; no loading starts in the constructor.
 */
public final class BalanceViewModel extends SessionViewModel {

    public final TrackerHolder repository;
    public final BalanceVisibilityStore resolver;
    public final X_2 statusLive;
    public final X_2 status;
    public final W_2 balanceLive;
    public final W_2 balance;

    public BalanceViewModel(TrackerHolder trackerHolder, BalanceVisibilityStore balanceVisibilityStore, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.repository = trackerHolder;
        this.resolver = balanceVisibilityStore;
        // Each pair of fields refers to one shared instance, so both names always see the same
        // data.
        X_2 statusData = new X_2();
        this.statusLive = statusData;
        this.status = statusData;
        W_2 balanceData = new W_2(1);
        this.balanceLive = balanceData;
        this.balance = balanceData;
    }
}
