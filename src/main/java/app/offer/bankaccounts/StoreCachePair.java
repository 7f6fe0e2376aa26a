package app.offer.bankaccounts;

import stores.Store;

import sessions.SessionStore;

/**
 * Pairs a store with its session cache; both are fixed at construction.
 */
public final class StoreCachePair {
    public final SessionStore cache;
    public final Store store;

    public StoreCachePair(Store store, SessionStore cache) {
        this.store = store;
        this.cache = cache;
    }
}
