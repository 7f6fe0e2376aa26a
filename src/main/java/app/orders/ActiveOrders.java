/*
 * Holds the TradesApi given at construction; OrdersProvider builds it for kind 0.
 */
package app.orders;

import app.trades.api.TradesApi;

public final class ActiveOrders {

    public final TradesApi source;

    public ActiveOrders(TradesApi source) {
        this.source = source;
    }
}
