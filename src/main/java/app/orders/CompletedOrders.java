package app.orders;

import trades.Trade;

/**
 * Holds the Trade that OrdersProvider wraps for any kind other than 0.
 */
public final class CompletedOrders {

    public final Trade source;

    public CompletedOrders(Trade source) {
        this.source = source;
    }
}
