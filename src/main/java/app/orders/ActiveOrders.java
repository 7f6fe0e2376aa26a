package app.orders;

import trades.Trade;

/**
 * Holds the Trade that OrdersProvider wraps when its kind is 0.
 */
public final class ActiveOrders {

    public final Trade source;

    public ActiveOrders(Trade source) {
        this.source = source;
    }
}
