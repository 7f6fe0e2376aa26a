package app.cards;

import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;

import app.auth4.AuthErrorHandler;
import app.offersearch.DisputeHolder;
import app.orders.ActiveOrders;
import app.orders.OrderStatus;
import app.session.SessionViewModel;
import app.session2.SessionHolder;

/**
 * Holds the card screen's loading, events and error state, alongside the order, dispute and
 * session sources.
 */
public final class CardViewModel extends SessionViewModel {
    public final ActiveOrders activeOrders;
    public final DisputeHolder disputeHolder;
    public OrderStatus orderStatus;
    public final X_2 mutableLoading;
    public final X_2 loading;
    public final W_2 mutableEvents;
    public final W_2 events;
    public final X_2 mutableError;
    public final X_2 error;
    public final SessionHolder sessionHolder;

    public CardViewModel(ActiveOrders activeOrders, DisputeHolder disputeHolder, SessionHolder sessionHolder, AuthErrorHandler authErrorHandler) {
        super(authErrorHandler);
        this.activeOrders = activeOrders;
        this.disputeHolder = disputeHolder;
        this.sessionHolder = sessionHolder;
        // Each mutable field and its exposed twin are the same object, so writes through one are
        // seen through the other.
        X_2 loadingData = new X_2();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        W_2 eventsData = new W_2(1);
        this.mutableEvents = eventsData;
        this.events = eventsData;
        X_2 errorData = new X_2();
        this.mutableError = errorData;
        this.error = errorData;
    }
}
