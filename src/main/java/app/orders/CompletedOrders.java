/*
 * Holds the TradesApi given at construction; OrdersProvider builds it for any kind but 0.
 */
package app.orders;

import app.trades.api.TradesApi;

public final class CompletedOrders {

    public final TradesApi source;

    public CompletedOrders(TradesApi source) {
        this.source = source;
    }
}
