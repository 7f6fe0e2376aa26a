/*
 * Stores a ListenerGroup in a public final field and defines nothing else.
 */
package app.analytics.params;

import app.receiver.ListenerGroup;

public final class ReceiveTracker {
    public final ListenerGroup tracker;

    public ReceiveTracker(ListenerGroup tracker) {
        this.tracker = tracker;
    }
}
