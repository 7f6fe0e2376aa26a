/*
 * Dagger Provider that builds a new ActiveOrders for kind 0 and a new CompletedOrders for any
 * other kind. Each one gets the UploadServiceFactory's get result, cast to TradesApi and fetched
 * again on every call.
 */
package app.orders;

import app.uploadfile.UploadServiceFactory;

import dagger.internal.Provider;

import app.trades.api.TradesApi;

public final class OrdersProvider implements Provider {

    public final int kind;
    public final UploadServiceFactory provider;

    public OrdersProvider(UploadServiceFactory provider, int n) {
        this.kind = n;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new ActiveOrders((TradesApi) provider.get());

            default:
                return new CompletedOrders((TradesApi) provider.get());
        }
    }
}
