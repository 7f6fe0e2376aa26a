/*
 * Holds state for a trades screen. Each observable is one MutableLiveData reachable under two
 * field names, a mutable-prefixed one and a plain one. MarkLoadedAction writes true to
 * mutableLoading and ResultObserverAction writes error messages to mutableError, and observers
 * read the same objects through loading and error. The repositories passed in are kept as final
 * fields, and the auth error handler goes to SessionViewModel.
 */
package app.cards;

import androidx.lifecycle.MutableLiveData;

import app.auth4.AuthErrorHandler;
import app.offersearch.DisputeHolder;
import app.orders.ActiveOrders;
import app.orders.OrderStatus;
import app.session.SessionViewModel;
import app.session2.SessionHolder;

public final class CardViewModel extends SessionViewModel {
    public final ActiveOrders activeOrders;
    public final DisputeHolder disputeHolder;
    /**
     * orderStatus is the one mutable reference field; the constructor does not set it, so it
     * starts as null.
     */
    public OrderStatus orderStatus;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    public final MutableLiveData mutableEvents;
    public final MutableLiveData events;
    public final MutableLiveData mutableError;
    public final MutableLiveData error;
    /** The loaded trades, a List of TradeDomainModel; trades is the same object. */
    public final MutableLiveData mutableTrades = new MutableLiveData();
    /**
     * This is assigned from mutableTrades by a field initializer, which runs before the
     * constructor body, so trades is non-null and is the same instance.
     */
    public final MutableLiveData trades = this.mutableTrades;
    public final SessionHolder sessionHolder;
    /** Cleared together with loading when a request completes (MultiStepCoroutine). */
    public boolean requestInProgress;

    public CardViewModel(ActiveOrders activeOrders, DisputeHolder disputeHolder, SessionHolder sessionHolder, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.activeOrders = activeOrders;
        this.disputeHolder = disputeHolder;
        this.sessionHolder = sessionHolder;
        // Each pair shares one instance, so a value set through a mutable field is what observers
        // of the plain field receive. Creating a separate object for either name would cut
        // observers off from updates.
        MutableLiveData loadingData = new MutableLiveData();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        MutableLiveData eventsData = new MutableLiveData();
        this.mutableEvents = eventsData;
        this.events = eventsData;
        MutableLiveData errorData = new MutableLiveData();
        this.mutableError = errorData;
        this.error = errorData;
    }
}
