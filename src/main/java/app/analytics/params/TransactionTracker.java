/*
 * Stores a ListenerGroup in a public final field and defines no methods.
 */
package app.analytics.params;

import app.receiver.ListenerGroup;

public final class TransactionTracker {
    public final ListenerGroup tracker;

    public TransactionTracker(ListenerGroup tracker) {
        this.tracker = tracker;
    }
}
